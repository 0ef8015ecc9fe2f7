/*
 * Robolectric tests of the alarm ring path. Scheduling an Alarm must register a foreground-service
 * PendingIntent with the AlarmManager. Running AlarmService from that intent must start
 * AlarmRingActivity, post a foreground notification on App.CHANNEL_ID and vibrate. Further tests
 * cover the ring screen's dismiss, back and snooze buttons. setUp prepares the device through
 * TestSupport and keeps the ShadowAlarmManager from which each test reads the scheduled alarms.
 */
package calendar.events.schedule.date.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import calendar.events.schedule.date.agenda.Model.Alarm;
import calendar.events.schedule.date.agenda.Service.AlarmService;
import calendar.events.schedule.date.agenda.Util.SettingPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmRingTest {
    private Application app;
    private ShadowAlarmManager alarmManager;

    @Before
    public void setUp() {
        TestSupport.prepareDevice();
        app = RuntimeEnvironment.getApplication();
        alarmManager = shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void firedAlarmRunsTheServiceWhichOpensTheRingScreenAndPostsItsNotification() {
        // getActualDefaultRingtoneUri returns null when no default alarm tone is set, and toString
        // would then throw, so this test needs a default tone in place.
        String tone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM).toString();
        new Alarm(42, 1, Calendar.JULY, 2027, 7, 0, "Standup", true, false,
                false, false, false, false, false, false, false, tone, true).schedule(app);
        // getNextScheduledAlarm gives the earliest pending alarm, and its operation must target a
        // foreground service.
        PendingIntent operation = alarmManager.getNextScheduledAlarm().operation;
        assertTrue(shadowOf(operation).isForegroundService());

        // Building the service from the PendingIntent's saved intent hands it exactly the extras
        // that scheduling stored. startCommand(0, 1) delivers them with flags 0 and start id 1.
        AlarmService service = Robolectric.buildService(AlarmService.class, shadowOf(operation).getSavedIntent())
                .create().startCommand(0, 1).get();

        Intent ring = shadowOf(app).getNextStartedActivity();
        assertEquals(AlarmRingActivity.class.getName(), ring.getComponent().getClassName());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Standup", notification.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals(App.CHANNEL_ID, notification.getChannelId());
        assertTrue(shadowOf(app.getSystemService(Vibrator.class)).isVibrating());
    }

    @Test
    public void dismissStopsTheSoundClearsNotificationsAndCloses() {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        // A notification is posted first, so that the dismiss check can see the count drop from
        // one to zero.
        nm.notify(3, new NotificationCompat.Builder(app, App.CHANNEL_ID).setSmallIcon(R.drawable.ic_alarm_white).build());
        // setup() runs the activity through create, start and resume, so its ringtone is already
        // playing.
        AlarmRingActivity ring = Robolectric.buildActivity(AlarmRingActivity.class).setup().get();
        assertTrue(ring.ringtone.isPlaying());

        ring.findViewById(R.id.btnDismiss).performClick();

        assertFalse(ring.ringtone.isPlaying());
        assertEquals(0, shadowOf(nm).size());
        assertTrue(ring.isFinishing());
    }

    @Test
    public void serviceStartedWithoutAnAlarmOpensTheRingScreenUnderTheGenericTitle() {
        // An empty Bundle under the alarm key still has to open the ring screen, with the
        // notification titled by the alarm_title string.
        Intent start = new Intent(app, AlarmService.class).putExtra(app.getString(R.string.bundle_alarm_obj), new Bundle());
        AlarmService service = Robolectric.buildService(AlarmService.class, start).create().startCommand(0, 1).get();

        assertEquals(AlarmRingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.alarm_title), notification.extras.getString(NotificationCompat.EXTRA_TITLE));
    }

    @Test
    public void backStopsTheSoundAndKeepsTheScreenOpen() {
        ActivityController<AlarmRingActivity> controller = Robolectric.buildActivity(AlarmRingActivity.class).setup();
        AlarmRingActivity ring = controller.get();

        // Back only silences the sound: the activity is not finishing and its fragment manager is
        // not destroyed.
        ring.onBackPressed();

        assertFalse(ring.ringtone.isPlaying());
        assertFalse(ring.isFinishing());
        assertFalse(ring.getSupportFragmentManager().isDestroyed());
        // Tears down the activity that back left open.
        controller.pause().stop().destroy();
    }

    @Test
    public void snoozeSchedulesANewAlarmTheStoredMinutesOnStopsTheServiceAndCloses() {
        // Snooze is 5 minutes with nothing stored, then 12 once 12 is stored. It stays 12 after
        // the system alarm tone setting is cleared.
        assertSnoozedBy(5);
        new SettingPref(app).setSnoozeTime(12);
        assertSnoozedBy(12);
        Settings.System.putString(app.getContentResolver(), Settings.System.ALARM_ALERT, null);
        assertSnoozedBy(12);
    }

    private void assertSnoozedBy(int minutes) {
        AlarmRingActivity ring = Robolectric.buildActivity(AlarmRingActivity.class).setup().get();
        // before and after bracket the click, each rounded down to a whole minute. If the clock
        // crosses a minute during the click, either value passes: 4:59.9 into a minute gives
        // before at 4:00 and after at 5:00.
        long before = wholeMinute(System.currentTimeMillis() + minutes * 60000L);
        ring.findViewById(R.id.btnSnooze).performClick();
        long after = wholeMinute(System.currentTimeMillis() + minutes * 60000L);

        long trigger = alarmManager.getNextScheduledAlarm().triggerAtTime;
        assertTrue(trigger == before || trigger == after);
        // Snooze must also stop AlarmService, besides scheduling and closing.
        assertEquals(AlarmService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(ring.isFinishing());
    }

    /**
     * Drops the part below a whole minute: 125500 becomes 120000.
     */
    private static long wholeMinute(long time) {
        return time - time % 60000;
    }
}
