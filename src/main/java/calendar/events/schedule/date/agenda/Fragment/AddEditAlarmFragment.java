/*
 * Edits one alarm that is passed in as a parcelable fragment argument. When the view is built, a
 * time picker, a label field and seven day toggles are filled from that alarm. The toggles keep
 * their state in the Mon to Sun flags, and each tap flips a flag and recolours its button. Saving
 * copies the picker time, label and flags back into the alarm, updates it in the database,
 * reschedules its reminder and closes the activity. Deleting asks for confirmation, cancels the
 * reminder and removes the row; on success it reloads alarms and closes the activity.
 */
package calendar.events.schedule.date.agenda.Fragment;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import calendar.events.schedule.date.agenda.AddEditAlarmActivity;
import calendar.events.schedule.date.agenda.DatabaseHelper.DatabaseHelper;
import calendar.events.schedule.date.agenda.Model.AlarmModel;
import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Receivers.AlarmPlayReceiver;
import calendar.events.schedule.date.agenda.Service.LoadAlarmsService;
import calendar.events.schedule.date.agenda.Util.ViewUtils;

import java.util.Calendar;

public final class AddEditAlarmFragment extends Fragment {

    private TimePicker mTimePicker;
    private EditText mLabel;

    LinearLayout llMon, llTue, llWed, llThu, llFri, llSat, llSun;
    TextView tvMon, tvTue, tvWed, tvThu, tvFri, tvSat, tvSun;
    CardView btnDelete, btnSave;

    /**
     * Pending day selections from Monday to Sunday. They drive the toggle colours and are written
     * into the alarm only when save runs, so leaving the screen without saving discards them.
     */
    boolean Mon, Tue, Wed, Thu, Fri, Sat, Sun;

    /**
     * Keeps the alarm in the arguments bundle so that it survives fragment re-creation. getAlarm
     * reads it from there, so the fragment must be created through this method; otherwise
     * getArguments returns null.
     */
    public static AddEditAlarmFragment newInstance(AlarmModel alarm) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(AddEditAlarmActivity.ALARM_EXTRA, alarm);
        final AddEditAlarmFragment mFragment = new AddEditAlarmFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_add_edit_alarm, container, false);

        // The views are filled from the alarm before any listener exists. setDayCheckboxes runs
        // last because it needs every day view found below.
        AlarmModel alarm = getAlarm();

        mTimePicker = rootView.findViewById(R.id.edit_alarm_time_picker);
        ViewUtils.setTimePickerTime(mTimePicker, alarm.getTime());

        mLabel = rootView.findViewById(R.id.edit_alarm_label);
        mLabel.setText(alarm.getLabel());

        btnDelete = rootView.findViewById(R.id.btnDelete);
        btnSave = rootView.findViewById(R.id.btnSave);
        llMon = rootView.findViewById(R.id.llMon);
        llTue = rootView.findViewById(R.id.llTue);
        llWed = rootView.findViewById(R.id.llWed);
        llThu = rootView.findViewById(R.id.llThu);
        llFri = rootView.findViewById(R.id.llFri);
        llSat = rootView.findViewById(R.id.llSat);
        llSun = rootView.findViewById(R.id.llSun);

        tvMon = rootView.findViewById(R.id.tvMon);
        tvTue = rootView.findViewById(R.id.tvTue);
        tvWed = rootView.findViewById(R.id.tvWed);
        tvThu = rootView.findViewById(R.id.tvThu);
        tvFri = rootView.findViewById(R.id.tvFri);
        tvSat = rootView.findViewById(R.id.tvSat);
        tvSun = rootView.findViewById(R.id.tvSun);

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // Each day toggle flips its flag and swaps colours: a selected day has a blue background
        // with white text, and an unselected day has the pale background with dark text. For
        // example, tapping Monday while Mon is false sets it to true and paints the button blue.
        llMon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Mon) {
                    Mon = false;
                    llMon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                    tvMon.setTextColor(Color.parseColor("#222b45"));
                } else {
                    Mon = true;
                    llMon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
                    tvMon.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        // Same toggle pattern as Monday; the remaining day handlers differ only in the flag and
        // the two views they touch.
        llTue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tue) {
                    Tue = false;
                    llTue.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                    tvTue.setTextColor(Color.parseColor("#222b45"));
                } else {
                    Tue = true;
                    llTue.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
                    tvTue.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        llWed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Wed) {
                    Wed = false;
                    llWed.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                    tvWed.setTextColor(Color.parseColor("#222b45"));
                } else {
                    Wed = true;
                    llWed.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
                    tvWed.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        llThu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Thu) {
                    Thu = false;
                    llThu.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                    tvThu.setTextColor(Color.parseColor("#222b45"));
                } else {
                    Thu = true;
                    llThu.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
                    tvThu.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        llFri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Fri) {
                    Fri = false;
                    llFri.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                    tvFri.setTextColor(Color.parseColor("#222b45"));
                } else {
                    Fri = true;
                    llFri.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
                    tvFri.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        llSat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Sat) {
                    Sat = false;
                    llSat.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                    tvSat.setTextColor(Color.parseColor("#222b45"));
                } else {
                    Sat = true;
                    llSat.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
                    tvSat.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        llSun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Sun) {
                    Sun = false;
                    llSun.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F0F4FE")));
                    tvSun.setTextColor(Color.parseColor("#222b45"));
                } else {
                    Sun = true;
                    llSun.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
                    tvSun.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        });

        setDayCheckboxes(alarm);
        return rootView;
    }

    private AlarmModel getAlarm() {
        // Reads the alarm from the arguments on each call; save and delete both go through here,
        // so they act on the alarm given to newInstance.
        return getArguments().getParcelable(AddEditAlarmActivity.ALARM_EXTRA);
    }

    // Day indices used by AlarmModel: 1 = Monday ... 7 = Sunday
    private void setDayCheckboxes(AlarmModel alarm) {
        Mon = alarm.getDay(1);
        Tue = alarm.getDay(2);
        Wed = alarm.getDay(3);
        Thu = alarm.getDay(4);
        Fri = alarm.getDay(5);
        Sat = alarm.getDay(6);
        Sun = alarm.getDay(7);

        // Only selected days are repainted here; unselected buttons keep whatever colours the
        // layout gives them.
        if (Mon) {
            llMon.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
            tvMon.setTextColor(Color.parseColor("#ffffff"));
        }

        if (Tue) {
            llTue.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
            tvTue.setTextColor(Color.parseColor("#ffffff"));
        }

        if (Wed) {
            llWed.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
            tvWed.setTextColor(Color.parseColor("#ffffff"));
        }

        if (Thu) {
            llThu.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
            tvThu.setTextColor(Color.parseColor("#ffffff"));
        }

        if (Fri) {
            llFri.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
            tvFri.setTextColor(Color.parseColor("#ffffff"));
        }

        if (Sat) {
            llSat.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
            tvSat.setTextColor(Color.parseColor("#ffffff"));
        }

        if (Sun) {
            llSun.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1773FC")));
            tvSun.setTextColor(Color.parseColor("#ffffff"));
        }


    }

    private void save() {
        AlarmModel alarm = getAlarm();
        // Starts from the current moment and overwrites only the hour and minute. The saved time
        // is therefore today at the picked time, with the current seconds and milliseconds kept.
        // For example, picking 07:30 at 14:05:42 stores today at 07:30:42.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MINUTE, ViewUtils.getTimePickerMinute(mTimePicker));
        calendar.set(Calendar.HOUR_OF_DAY, ViewUtils.getTimePickerHour(mTimePicker));
        alarm.setTime(calendar.getTimeInMillis());
        alarm.setLabel(mLabel.getText().toString());
        alarm.setDay(1, Mon);
        alarm.setDay(2, Tue);
        alarm.setDay(3, Wed);
        alarm.setDay(4, Thu);
        alarm.setDay(5, Fri);
        alarm.setDay(6, Sat);
        alarm.setDay(7, Sun);

        // The update counts as a success only when updateAlarm returns exactly 1. Either way a
        // centred toast reports the outcome, and the reminder is still scheduled and the activity
        // closed.
        int result = DatabaseHelper.getInstance(getContext()).updateAlarm(alarm);
        int message = (result == 1) ? R.string.update_complete : R.string.update_failed;
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // Scheduled from the alarm object just filled in, so the reminder uses the new time, label
        // and days.
        AlarmPlayReceiver.setReminderAlarm(getContext(), alarm);
        getActivity().finish();
    }

    private void delete() {
        final AlarmModel alarm = getAlarm();
        // Nothing changes until the user confirms. The negative button has a null listener, so it
        // only dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.delete_dialog_title);
        builder.setMessage(R.string.delete_dialog_content);
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The reminder is cancelled before the row is deleted, so it stays cancelled even
                // when the delete reports failure.
                AlarmPlayReceiver.cancelReminderAlarm(getContext(), alarm);
                int result = DatabaseHelper.getInstance(getContext()).deleteAlarm(alarm);
                // Success requires exactly one deleted row. Only then are alarms reloaded and the
                // activity closed; on failure the user stays on this screen and sees the failure
                // toast.
                if (result == 1) {
                    int message = R.string.delete_complete;
                    Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // Started after the row is gone, so any reload it performs no longer includes
                    // the deleted alarm.
                    LoadAlarmsService.launchLoadAlarmsService(getContext());
                    getActivity().finish();
                } else {
                    int message = R.string.delete_failed;
                    Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            }
        });
        builder.setNegativeButton(R.string.no, null);
        builder.show();
    }
}
