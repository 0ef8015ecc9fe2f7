package calendar.events.schedule.date.agenda.Util;

import calendar.events.schedule.date.agenda.Model.AlarmModel;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Rules and formats for the alarms of the alarms screen.
 */
public final class AlarmUtils {
    private AlarmUtils() {
    }

    /** An alarm is active when at least one weekday is selected. */
    public static boolean isAlarmActive(AlarmModel alarm) {
        return alarm.getDays().indexOfValue(true) >= 0;
    }

    /** The 12-hour clock time, e.g. "7:30". */
    public static String getReadableTime(long time) {
        return new SimpleDateFormat("h:mm", Locale.getDefault()).format(time);
    }

    /** "AM" or "PM". */
    public static String getAmPm(long time) {
        return new SimpleDateFormat("a", Locale.US).format(time).toUpperCase(Locale.US);
    }
}
