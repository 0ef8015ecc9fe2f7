/*
 * Lists custom events in the order given, each row showing the title, the start date split into a
 * month-year header, day of month and weekday, and a from-to time range. Dates arrive as strings
 * of epoch milliseconds and are formatted by convertLongToDate, using an index into dateFormats.
 * Taps on the row and on the delete icon both reach the same OnItemClickListener with the row
 * position, and the receiver tells them apart by the view it is given.
 */
package calendar.events.schedule.date.agenda.Adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.Listener.OnItemClickListener;
import calendar.events.schedule.date.agenda.Model.CustomEventModel;
import calendar.events.schedule.date.agenda.R;

import java.util.Date;
import java.util.List;

public class AllEventsAdapter extends RecyclerView.Adapter<AllEventsAdapter.Holder> {

    Context context;
    public List<CustomEventModel> arrayList;
    /**
     * Index 0 is the month-year header, 1 the day of month, 2 the short weekday, 3 the start as
     * day/month with 12-hour time, and 4 the end time after a leading dash.
     */
    public String[] dateFormats = {"MMM yyyy", "dd", "EEE", "dd/MM hh:mm a", "- hh:mm a"};
    private OnItemClickListener onItemClickListener;

    public AllEventsAdapter(Context context, List<CustomEventModel> arrayList, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.arrayList = arrayList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_list, parent, false);
        return new AllEventsAdapter.Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.tvEventName.setText(arrayList.get(position).getTitle());
        // The start date is formatted four times with indices 0 to 3 to fill the header, day,
        // weekday and start-time fields, and the end date once with index 4.
        holder.tvYear.setText(convertLongToDate(arrayList.get(position).getStartDate(), 0));
        holder.tvDate.setText(convertLongToDate(arrayList.get(position).getStartDate(), 1));
        holder.tvDayName.setText(convertLongToDate(arrayList.get(position).getStartDate(), 2));
        holder.tvEventFromDate.setText(convertLongToDate(arrayList.get(position).getStartDate(), 3));
        holder.tvEventToDate.setText(convertLongToDate(arrayList.get(position).getEndDate(), 4));

        // The month-year header is hidden when it equals the previous row's, so input sorted by
        // start date shows one header per month. The first row always shows it, and VISIBLE is set
        // explicitly because a recycled holder may still be GONE.
        if (position != 0) {
            if (convertLongToDate(arrayList.get(position).getStartDate(), 0).equals(convertLongToDate(arrayList.get(position - 1).getStartDate(), 0))) {
                holder.tvYear.setVisibility(View.GONE);
            } else {
                holder.tvYear.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tvYear.setVisibility(View.VISIBLE);
        }
        // The position captured here stays correct only while every list change is followed by
        // notifyDataSetChanged, which rebinds the rows.
        holder.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.OnClick(v, position);
            }
        });
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.OnClick(v, position);
            }
        });
    }

    /**
     * Long.parseLong throws NumberFormatException on a null or non-numeric string, and a dataPos
     * outside 0 to 4 throws ArrayIndexOutOfBoundsException. android.text.format.DateFormat formats
     * in the device's default time zone.
     */
    public String convertLongToDate(String date, int dataPos) {
        long lng = Long.parseLong(date);
        String dateFormat = dateFormats[dataPos];
        return DateFormat.format(dateFormat, new Date(lng)).toString();
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must not be null.
        return arrayList.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvYear, tvEventName, tvDate, tvEventFromDate, tvEventToDate, tvDayName;
        ImageView btnDelete;
        LinearLayout llParent;

        public Holder(View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.tvYear);
            tvEventName = itemView.findViewById(R.id.tvEventName);
            tvEventFromDate = itemView.findViewById(R.id.tvEventFromDate);
            tvEventToDate = itemView.findViewById(R.id.tvEventToDate);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvDayName = itemView.findViewById(R.id.tvDayName);
            llParent = itemView.findViewById(R.id.llParent);
        }
    }

}
