/*
 * Static helpers, never instantiated, that copy the hour and minute of an epoch-millisecond time,
 * read in the default time zone, onto a TimePicker and read them back; the date, seconds and
 * milliseconds are dropped.
 */
package calendar.events.schedule.date.agenda.Util;

import android.widget.TimePicker;

import java.util.Calendar;

/**
 * Moves a time between a TimePicker and epoch milliseconds.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTimePickerTime(TimePicker picker, long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        picker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        picker.setMinute(calendar.get(Calendar.MINUTE));
    }

    public static int getTimePickerHour(TimePicker picker) {
        return picker.getHour();
    }

    public static int getTimePickerMinute(TimePicker picker) {
        return picker.getMinute();
    }
}
