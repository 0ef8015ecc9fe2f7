/*
 * Shows each AlarmModel as a row with its formatted time, AM/PM marker, label and a strip of seven
 * day chips, and opens the edit screen for that alarm when a row is tapped. The list arrives
 * through setAlarms, which swaps the reference and redraws every row; until then the adapter
 * reports no items. onBindViewHolder fills the text fields through AlarmUtils, then passes each
 * day's selected flag to setDayColors, which picks that day's chip views by index. ViewHolder
 * looks up every row view once, so binding only sets values.
 */
package calendar.events.schedule.date.agenda.Adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.AddEditAlarmActivity;
import calendar.events.schedule.date.agenda.Model.AlarmModel;
import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Util.AlarmUtils;

import java.util.List;

/**
 * RecyclerView adapter whose rows are built from R.layout.alarm_row and filled from the list held
 * in mAlarms.
 */
public final class AlarmsAdapter extends RecyclerView.Adapter<AlarmsAdapter.ViewHolder> {
    private int mAccentColor = -1;
    private String[] mDays;
    private List<AlarmModel> mAlarms;

    @Override
    public AlarmsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        final View view = layoutInflater.inflate(R.layout.alarm_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AlarmsAdapter.ViewHolder holder, int position) {
        final Context context = holder.itemView.getContext();
        // Both values load on the first bind only; the -1 and null starting values mark them as
        // not loaded yet, and later binds reuse them.
        if (mAccentColor == -1) {
            mAccentColor = Color.parseColor("#191919");
        }
        if (mDays == null) {
            mDays = context.getResources().getStringArray(R.array.days_abbreviated);
        }

        // The position indexes straight into mAlarms, so the list must be the one set through
        // setAlarms and must not change without a notify call.
        final AlarmModel alarm = mAlarms.get(position);
        holder.time.setText(AlarmUtils.getReadableTime(alarm.getTime()));
        holder.amPm.setText(AlarmUtils.getAmPm(alarm.getTime()));
        holder.label.setText(alarm.getLabel());

        // Days are read by storage index, not by key: valueAt(i) returns the i-th entry in
        // ascending key order. The array therefore needs at least seven entries, and the order of
        // its keys decides which chip each entry colours.
        final SparseBooleanArray checkedDays = alarm.getDays();
        for (int i = 0; i < 7; i++) {
            final boolean isSelected = checkedDays.valueAt(i);
            setDayColors(holder, i, isSelected);
        }

        // A new listener is set on every bind, so a recycled row always opens the alarm it
        // currently shows and not the one from its previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                // The intent is built in EDIT_ALARM mode, and the alarm captured at bind time is
                // attached below.
                Intent i = AddEditAlarmActivity.buildAddEditAlarmActivityIntent(context, AddEditAlarmActivity.EDIT_ALARM);
                // The alarm travels as an extra under ALARM_EXTRA, so AlarmModel must be
                // Parcelable or Serializable for this putExtra overload.
                i.putExtra(AddEditAlarmActivity.ALARM_EXTRA, alarm);
                context.startActivity(i);
            }
        });
    }

    /**
     * Indices 0 to 6 map to Monday through Sunday. A selected day gets a blue tint with white text
     * and an unselected day a pale tint with grey text. Both branches set both the tint and the
     * text colour, so a recycled row never keeps the previous alarm's colours. An index outside 0
     * to 6 matches no branch and changes nothing.
     */
    public void setDayColors(ViewHolder holder, int dayIndex, boolean isSelected) {
        if (dayIndex == 0) {
            if (isSelected) {
                holder.llMon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a73e8")));
                holder.tvMon.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.llMon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                holder.tvMon.setTextColor(Color.parseColor("#8F9BB3"));
            }
        } else if (dayIndex == 1) {
            if (isSelected) {
                holder.llTue.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a73e8")));
                holder.tvTue.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.llTue.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                holder.tvTue.setTextColor(Color.parseColor("#8F9BB3"));
            }
        } else if (dayIndex == 2) {
            if (isSelected) {
                holder.llWed.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a73e8")));
                holder.tvWed.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.llWed.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                holder.tvWed.setTextColor(Color.parseColor("#8F9BB3"));
            }
        } else if (dayIndex == 3) {
            if (isSelected) {
                holder.llThu.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a73e8")));
                holder.tvThu.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.llThu.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                holder.tvThu.setTextColor(Color.parseColor("#8F9BB3"));
            }
        } else if (dayIndex == 4) {
            if (isSelected) {
                holder.llFri.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a73e8")));
                holder.tvFri.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.llFri.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                holder.tvFri.setTextColor(Color.parseColor("#8F9BB3"));
            }
        } else if (dayIndex == 5) {
            if (isSelected) {
                holder.llSat.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a73e8")));
                holder.tvSat.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.llSat.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                holder.tvSat.setTextColor(Color.parseColor("#8F9BB3"));
            }
        } else if (dayIndex == 6) {
            if (isSelected) {
                holder.llSun.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1a73e8")));
                holder.tvSun.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.llSun.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                holder.tvSun.setTextColor(Color.parseColor("#8F9BB3"));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before setAlarms is
        // called without onBindViewHolder ever running.
        return mAlarms == null ? 0 : mAlarms.size();
    }

    /**
     * Stores the caller's list reference as is, so later edits to that list appear only after
     * another notify call on this adapter.
     */
    public void setAlarms(List<AlarmModel> alarms) {
        mAlarms = alarms;
        notifyDataSetChanged();
    }


    /**
     * Holds the views of one alarm_row. The three text fields are final, while the fourteen day
     * chip views, a layout and a text view for each day, are plain fields.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView amPm;
        final TextView label;
        LinearLayout llMon, llTue, llWed, llThu, llFri, llSat, llSun;
        TextView tvTue, tvMon, tvWed, tvThu, tvFri, tvSat, tvSun;

        ViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.ar_time);
            amPm = itemView.findViewById(R.id.ar_am_pm);
            label = itemView.findViewById(R.id.ar_label);
            llMon = itemView.findViewById(R.id.llMon);
            llTue = itemView.findViewById(R.id.llTue);
            llWed = itemView.findViewById(R.id.llWed);
            llThu = itemView.findViewById(R.id.llThu);
            llFri = itemView.findViewById(R.id.llFri);
            llSat = itemView.findViewById(R.id.llSat);
            llSun = itemView.findViewById(R.id.llSun);
            tvTue = itemView.findViewById(R.id.tvTue);
            tvMon = itemView.findViewById(R.id.tvMon);
            tvWed = itemView.findViewById(R.id.tvWed);
            tvThu = itemView.findViewById(R.id.tvThu);
            tvFri = itemView.findViewById(R.id.tvFri);
            tvSat = itemView.findViewById(R.id.tvSat);
            tvSun = itemView.findViewById(R.id.tvSun);
        }
    }
}
