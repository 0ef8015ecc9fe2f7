/*
 * Holds a fixed alarm description and turns it into a system alarm. getTimeInMillis builds the
 * trigger moment from the stored date and clock fields in the device's default time zone. schedule
 * serializes the whole object into a Bundle inside an Intent for AlarmService, then sets an exact
 * wake-up at that moment through AlarmManager. The title, tone, vibrate and started values travel
 * inside the serialized object.
 */
package calendar.events.schedule.date.agenda.Model;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Service.AlarmService;

import java.io.Serializable;
import java.util.Calendar;

/**
 * An alarm at a date, hour and minute; month is 0-based as in Calendar. The recurring flag and the
 * weekdays are kept with it, but schedule() sets that one time only: AlarmManager starts
 * AlarmService with this alarm at that minute.
 */
public class Alarm implements Serializable {
    /**
     * Also the PendingIntent request code, so alarms with the same id share one PendingIntent, and
     * the later schedule replaces the earlier one.
     */
    private final int alarmId;
    private final int day, month, year, hour, minute;
    private final String title;
    private final boolean started, recurring;
    private final boolean monday, tuesday, wednesday, thursday, friday, saturday, sunday;
    private final String tone;
    private final boolean vibrate;

    public Alarm(int alarmId, int day, int month, int year, int hour, int minute, String title,
                 boolean started, boolean recurring, boolean monday, boolean tuesday,
                 boolean wednesday, boolean thursday, boolean friday, boolean saturday,
                 boolean sunday, String tone, boolean vibrate) {
        this.alarmId = alarmId;
        this.day = day;
        this.month = month;
        this.year = year;
        this.hour = hour;
        this.minute = minute;
        this.title = title;
        this.started = started;
        this.recurring = recurring;
        this.monday = monday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
        this.thursday = thursday;
        this.friday = friday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.tone = tone;
        this.vibrate = vibrate;
    }

    public int getAlarmId() {
        return alarmId;
    }

    public String getTitle() {
        return title;
    }

    public String getTone() {
        return tone;
    }

    public boolean isVibrate() {
        return vibrate;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isRecurring() {
        return recurring;
    }

    /** The alarm's date and minute in milliseconds, seconds cleared. */
    public long getTimeInMillis() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so nothing from the current moment remains. Month 0,
        // day 15, hour 7, minute 30 gives 15 January at 7:30:00.000 local time. Calendar is
        // lenient by default, so minute 60 rolls into the next hour.
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    public void schedule(Context context) {
        Bundle bundle = new Bundle();
        // Serializable works here because every field is a primitive or a String. The key comes
        // from a string resource, and the reader must use the same one.
        bundle.putSerializable(context.getString(R.string.arg_alarm_obj), this);
        Intent intent = new Intent(context, AlarmService.class);
        intent.putExtra(context.getString(R.string.bundle_alarm_obj), bundle);
        // With alarmId as request code and FLAG_UPDATE_CURRENT, scheduling the same id again
        // reuses the PendingIntent with the new extras. FLAG_IMMUTABLE stops other code from
        // filling in the intent. The service is started as a foreground service.
        PendingIntent pendingIntent = PendingIntent.getForegroundService(context, alarmId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP uses wall-clock time and wakes the device, and the alarm is allowed to fire
        // in Doze. Setting an alarm with an equal PendingIntent replaces the earlier one, and a
        // time already past fires at once.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, getTimeInMillis(), pendingIntent);
    }
}
