/*
 * Posts the ring screen and notification for an alarm, and keeps each alarm scheduled for its next
 * enabled weekday. The scheduled broadcast carries the AlarmModel in a bundle. onReceive opens
 * AlarmRingActivity, posts a high-priority notification and then calls setReminderAlarm. That call
 * either cancels the alarm when AlarmUtils reports it inactive, or finds the next enabled day
 * after now, writes that time into the model and registers it with AlarmManager.setAlarmClock. The
 * alarm's notificationId is the shared key: it is the notification id and the request code of
 * every PendingIntent built here, so scheduling, cancelling and tapping one alarm all address the
 * same entries.
 */
package calendar.events.schedule.date.agenda.Receivers;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import calendar.events.schedule.date.agenda.AlarmRingActivity;
import calendar.events.schedule.date.agenda.Model.AlarmModel;
import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Util.AlarmUtils;

import java.util.Calendar;
import java.util.List;

public final class AlarmPlayReceiver extends BroadcastReceiver {

    //region Variables

    private static final String TAG = AlarmPlayReceiver.class.getSimpleName();

    /**
     * Extras key of the Bundle wrapping the alarm; setReminderAlarm writes it and onReceive reads
     * it back, so both must agree.
     */
    private static final String BUNDLE_EXTRA = "bundle_extra";

    private static final String ALARM_KEY = "alarm_key";

    private static final String CHANNEL_ID = "alarm_channel";

    //endregion

    //region Overrides

    @Override
    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getBundleExtra(BUNDLE_EXTRA);

        final AlarmModel alarm = bundle.getParcelable(ALARM_KEY);

        // An absent alarm ends the broadcast after logging, so nothing is shown and nothing is
        // rescheduled.
        if (alarm == null) {
            Log.e(TAG, "Alarm is null",
                    new NullPointerException());
            return;
        }

        final int notificationId = alarm.notificationId();

        Intent fullScreenIntent = new Intent(context, AlarmRingActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity;
        // CLEAR_TOP brings an AlarmRingActivity already in the task forward rather than stacking a
        // second one.
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fullScreenIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(fullScreenIntent);


        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Must run before posting, because on API 26+ a notification posted to a channel that does
        // not exist is not shown.
        createNotificationChannel(context);

        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        notificationBuilder.setSmallIcon(R.drawable.ic_alarm_white);
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.accent));
        notificationBuilder.setContentTitle(context.getString(R.string.app_name));
        notificationBuilder.setContentText(alarm.getLabel());
        notificationBuilder.setTicker(alarm.getLabel());



        // Vibration, sound and priority set on the builder take effect only below API 26; from
        // then on the channel's settings apply instead.
        notificationBuilder.setVibrate(new long[]{1000, 500, 1000, 500, 1000, 500});

        Uri alarmTone =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(alarmTone);

        notificationBuilder.setContentIntent(launchAlarmLandingPage(context, alarm));
        notificationBuilder.setAutoCancel(true);


        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);


        // Posting under the same notificationId replaces any earlier notification of this alarm.
        nm.notify(notificationId, notificationBuilder.build());

       // Schedules the next occurrence; the time that just fired is no longer after now, so the
       // search moves on to a later day.
       setReminderAlarm(context, alarm);
    }

    /**
     * Either cancels the alarm or reschedules it; the model is changed in place to its next time,
     * and the broadcast carries that updated model, so the next onReceive starts its search from
     * there.
     */
    public static void setReminderAlarm(Context ctx, AlarmModel alarm) {

       if(!AlarmUtils.isAlarmActive(alarm)){
            cancelReminderAlarm(ctx, alarm);
            return;
        }

        final Calendar calNextAlarmTime = AlarmPlayReceiver.getTimeForNextAlarm(alarm);

        // ScheduleAlarm.schedule reads the time from the model, so it has to be written before
        // that call.
        alarm.setTime(calNextAlarmTime.getTimeInMillis());


        Intent intent = new Intent(ctx, AlarmPlayReceiver.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable(AlarmPlayReceiver.ALARM_KEY, alarm);

        intent.putExtra(AlarmPlayReceiver.BUNDLE_EXTRA, bundle);

        // FLAG_UPDATE_CURRENT replaces the extras of a broadcast already pending under this
        // notificationId, so the alarm's single slot is overwritten rather than duplicated.
        PendingIntent pi = PendingIntent.getBroadcast(ctx, alarm.notificationId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        ScheduleAlarm.with(ctx).schedule(alarm, pi);
    }

    public static void setReminderAlarms(Context ctx, List<AlarmModel> alarms) {

        for (AlarmModel alarm : alarms) {
           setReminderAlarm(ctx, alarm);
        }
    }

    /**
     * Steps one day at a time from the stored time, keeping its time of day, until it lands on an
     * enabled weekday after now. Example: the stored time is Monday 08:00 of last week, only
     * Monday is enabled and now is Wednesday. Counters 0 and 7 hit Mondays that are not after now,
     * and counter 14 hits next Monday 08:00, which is returned. With no day enabled, the loop
     * stops once the candidate passes now plus seven days, and that time is returned.
     */
    private static Calendar getTimeForNextAlarm(AlarmModel alarm) {
        final Calendar calAlarmTime = Calendar.getInstance();
        calAlarmTime.setTimeInMillis(alarm.getTime());

        final long now = System.currentTimeMillis();

        // Adding counter modulo 7 walks the week from here; for example, Saturday is 5, and two
        // steps later (5+2)%7 = 0 is Monday.
        final int startDayIndex = getStartIndexFromTime(calAlarmTime);

        final SparseBooleanArray days = alarm.getDays();

        boolean isTimeForNextAlarmFound;
        int counter = 0;

        // A stored time more than a week old keeps stepping until the week after now is looked at.
        do {
            // valueAt reads the n-th stored entry, not a key, so days needs at least seven entries
            // ordered from Monday for the index to match the weekday.
            isTimeForNextAlarmFound = days.valueAt((startDayIndex + counter) % 7) && calAlarmTime.getTimeInMillis() > now;

            if (!isTimeForNextAlarmFound) {
                calAlarmTime.add(Calendar.DAY_OF_MONTH, 1);
                counter++;
            }
        } while (!isTimeForNextAlarmFound && (counter < 7 || calAlarmTime.getTimeInMillis() <= now + 7 * AlarmManager.INTERVAL_DAY));

        return calAlarmTime;
    }

    /**
     * Uses the same Intent target and request code as setReminderAlarm; PendingIntent matching
     * ignores extras, so this finds and cancels the scheduled broadcast without needing the
     * bundle.
     */
    public static void cancelReminderAlarm(Context ctx, AlarmModel alarm) {

        Intent intent = new Intent(ctx, AlarmPlayReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(ctx,
                alarm.notificationId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pi);
    }

    private static class ScheduleAlarm {

        private final AlarmManager am;
        private final Context ctx;

        private ScheduleAlarm(AlarmManager am, Context ctx) {
            this.am = am;
            this.ctx = ctx;
        }

        static ScheduleAlarm with(Context ctx) {
            final AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);

            // Fails with an exception instead of silently scheduling nothing when the alarm
            // service is unavailable.
            if (alarmManager == null) {
                throw new IllegalStateException("AlarmManager is null");
            }

            return new ScheduleAlarm(alarmManager, ctx);
        }

        void schedule(AlarmModel alarm, PendingIntent pi) {
            final long alarmTimeInMillis = alarm.getTime();

            // setAlarmClock fires at the exact time; its PendingIntent argument is what the system
            // opens when the user taps the shown upcoming alarm.
            am.setAlarmClock(new AlarmManager.AlarmClockInfo(alarmTimeInMillis,
                            launchAlarmLandingPage(ctx, alarm)), pi);
        }
    }

    // Index of the weekday in the alarm's day list, counted from Monday
    private static int getStartIndexFromTime(Calendar calendar) {
        final int day = calendar.get(Calendar.DAY_OF_WEEK);
        int startDayIndex = 0;

        // DAY_OF_WEEK numbers Sunday as 1, so this remaps the week to start on Monday, with Sunday
        // last at 6.
        switch (day) {
            case Calendar.MONDAY:
                startDayIndex = 0;
                break;
            case Calendar.TUESDAY:
                startDayIndex = 1;
                break;
            case Calendar.WEDNESDAY:
                startDayIndex = 2;
                break;
            case Calendar.THURSDAY:
                startDayIndex = 3;
                break;
            case Calendar.FRIDAY:
                startDayIndex = 4;
                break;
            case Calendar.SATURDAY:
                startDayIndex = 5;
                break;
            case Calendar.SUNDAY:
                startDayIndex = 6;
                break;
        }

        return startDayIndex;
    }

    private static void createNotificationChannel(Context ctx) {

        // Create the NotificationChannel only on API 26+
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = ctx.getSystemService(NotificationManager.class);

        if (notificationManager == null) {
            return;
        }

        final String channel_name = ctx.getString(R.string.channel_name);
        NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);

        // An existing channel is left untouched, so the settings below take effect only when the
        // channel is first created.
        if (channel != null) {
            return;
        }

        channel = new NotificationChannel(CHANNEL_ID, channel_name, NotificationManager.IMPORTANCE_HIGH);

        channel.enableVibration(true);
        channel.setVibrationPattern(new long[]{1000, 500, 1000, 500, 1000, 500});

        channel.setBypassDnd(true);



        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Activity PendingIntents are kept apart from broadcast ones, so reusing notificationId as the
     * request code here does not clash with the scheduled broadcast.
     */
    private static PendingIntent launchAlarmLandingPage(Context ctx, AlarmModel alarm) {
        final Intent intent = new Intent(ctx, AlarmRingActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return PendingIntent.getActivity(ctx, alarm.notificationId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT| PendingIntent.FLAG_IMMUTABLE);
    }
}
