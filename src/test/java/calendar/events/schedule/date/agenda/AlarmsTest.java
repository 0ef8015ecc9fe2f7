/*
 * Robolectric tests of the repeating alarm screens. MainAddAlaramActivity lists the alarms that
 * LoadAlarmsService loads, and AddEditAlarmActivity adds, edits and deletes alarms in the
 * DatabaseHelper singleton. AlarmPlayReceiver schedules each alarm for its next selected weekday;
 * when the alarm fires, it opens the ring screen, posts a notification and reschedules. Day
 * numbers run from Monday = 1 to Sunday = 7. The list only fills after runLoadAlarmsService runs
 * the service the screen started and the main looper idles.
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
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.DatabaseHelper.DatabaseHelper;
import calendar.events.schedule.date.agenda.Model.AlarmModel;
import calendar.events.schedule.date.agenda.Receivers.AlarmPlayReceiver;
import calendar.events.schedule.date.agenda.Service.LoadAlarmsService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmsTest {
    private Application app;
    private DatabaseHelper db;
    private ShadowAlarmManager alarmManager;

    @Before
    public void setUp() {
        TestSupport.prepareDevice();
        app = RuntimeEnvironment.getApplication();
        db = DatabaseHelper.getInstance(app);
        alarmManager = shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void alarmsScreenStartsEmptyAndAddOpensTheEditorOnOneNewStoredAlarmEvenWhenRecreated() {
        MainAddAlaramActivity screen = Robolectric.buildActivity(MainAddAlaramActivity.class).setup().get();
        // The list stays empty until the LoadAlarmsService started by the screen is run by hand.
        runLoadAlarmsService();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_view).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());

        screen.findViewById(R.id.fab).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        Robolectric.buildActivity(AddEditAlarmActivity.class, add).setup().recreate();
        assertEquals(1, db.getAlarms().size());
    }

    @Test
    public void savingTimeLabelAndDaysStoresThemAndSchedulesTheNextSelectedDay() {
        AddEditAlarmActivity editor = openEditor(AddEditAlarmActivity.buildAddEditAlarmActivityIntent(app, AddEditAlarmActivity.ADD_ALARM));
        setTime(editor, 7, 30);
        ((EditText) editor.findViewById(R.id.edit_alarm_label)).setText("Gym");
        // llMon and llWed map to day numbers 1 and 3, as the getDay checks below confirm.
        editor.findViewById(R.id.llMon).performClick();
        editor.findViewById(R.id.llWed).performClick();
        // now is read before Save, so the expected trigger is worked out from a moment no later
        // than the one the app uses.
        long now = System.currentTimeMillis();
        editor.findViewById(R.id.btnSave).performClick();

        assertEquals(app.getString(R.string.update_complete), ShadowToast.getTextOfLatestToast());
        assertTrue(editor.isFinishing());
        AlarmModel saved = db.getAlarms().get(0);
        assertEquals("Gym", saved.getLabel());
        assertTrue(saved.getDay(1) && saved.getDay(3));
        assertFalse(saved.getDay(2) || saved.getDay(4) || saved.getDay(5) || saved.getDay(6) || saved.getDay(7));

        Calendar expected = Calendar.getInstance();
        expected.setTimeInMillis(now);
        expected.set(Calendar.HOUR_OF_DAY, 7);
        expected.set(Calendar.MINUTE, 30);
        // Steps forward from today at 7:30, a day at a time, until the time is after now and on a
        // Monday or Wednesday. On a Wednesday at 8:00 it passes today and Thursday to Sunday, and
        // stops on the next Monday.
        while (expected.getTimeInMillis() <= now || (expected.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY
                && expected.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY)) {
            expected.add(Calendar.DAY_OF_MONTH, 1);
        }
        ShadowAlarmManager.ScheduledAlarm scheduled = alarmManager.getNextScheduledAlarm();
        // Dividing by 1000 compares whole seconds, ignoring milliseconds only.
        assertEquals(expected.getTimeInMillis() / 1000, scheduled.getAlarmClockInfo().getTriggerTime() / 1000);
    }

    @Test
    public void alarmWithNoDaySelectedIsSavedButItsScheduleCancelled() {
        // Day 6 is Saturday, so tapping llSat below clears the only selected day.
        AlarmModel alarm = storedAlarm("Nap", 14, 0, 6);
        AlarmPlayReceiver.setReminderAlarm(app, alarm);
        assertEquals(1, alarmManager.getScheduledAlarms().size());

        AddEditAlarmActivity editor = openEditor(editIntent(alarm));
        editor.findViewById(R.id.llSat).performClick();
        editor.findViewById(R.id.btnSave).performClick();

        assertFalse(db.getAlarms().get(0).getDay(6));
        // With no day selected, the row stays stored but its pending alarm is removed.
        assertTrue(alarmManager.getScheduledAlarms().isEmpty());
    }

    @Test
    public void listShowsTimeLabelAndDayTilesAndATapOpensTheAlarmForEditing() {
        storedAlarm("Run", 6, 5, 2);
        MainAddAlaramActivity screen = Robolectric.buildActivity(MainAddAlaramActivity.class).setup().get();
        runLoadAlarmsService();
        assertEquals(View.GONE, screen.findViewById(R.id.empty_view).getVisibility());
        View row = TestSupport.row(screen.findViewById(R.id.recycler), 0);
        // The time shows in 12-hour form with a separate AM label. Selected day tiles are tinted
        // #1a73e8 and unselected ones #F0F4FE.
        assertEquals("6:05", ((TextView) row.findViewById(R.id.ar_time)).getText().toString());
        assertEquals("AM", ((TextView) row.findViewById(R.id.ar_am_pm)).getText().toString());
        assertEquals("Run", ((TextView) row.findViewById(R.id.ar_label)).getText().toString());
        assertEquals(Color.parseColor("#1a73e8"), row.findViewById(R.id.llTue).getBackgroundTintList().getDefaultColor());
        assertEquals(Color.parseColor("#F0F4FE"), row.findViewById(R.id.llMon).getBackgroundTintList().getDefaultColor());

        row.performClick();
        // The tap's intent opens a new editor, which must load the stored hour, minute and label.
        AddEditAlarmActivity editor = openEditor(shadowOf(screen).getNextStartedActivity());
        TimePicker picker = editor.findViewById(R.id.edit_alarm_time_picker);
        assertEquals(6, picker.getHour());
        assertEquals(5, picker.getMinute());
        assertEquals("Run", ((EditText) editor.findViewById(R.id.edit_alarm_label)).getText().toString());
    }

    @Test
    public void deleteAsksNoKeepsTheAlarmYesCancelsAndRemovesIt() {
        AlarmModel alarm = storedAlarm("Pills", 21, 0, 5);
        AlarmPlayReceiver.setReminderAlarm(app, alarm);
        AddEditAlarmActivity editor = openEditor(editIntent(alarm));

        editor.findViewById(R.id.btnDelete).performClick();
        // The negative button keeps the alarm, while the positive one below deletes the row,
        // cancels its schedule and closes the editor.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, db.getAlarms().size());

        editor.findViewById(R.id.btnDelete).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(db.getAlarms().isEmpty());
        assertTrue(alarmManager.getScheduledAlarms().isEmpty());
        assertTrue(editor.isFinishing());

        // A freshly opened list shows that the deleted alarm is not loaded back.
        MainAddAlaramActivity screen = Robolectric.buildActivity(MainAddAlaramActivity.class).setup().get();
        runLoadAlarmsService();
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }

    @Test
    public void firedAlarmOpensTheRingScreenNotifiesAndReschedulesToTheNextSelectedDay() {
        // Repeats today and three days on; it has just fired today.
        long fired = System.currentTimeMillis() - 60000;
        Calendar today = Calendar.getInstance();
        // Monday-first index from 0 to 6: Sunday (1) gives (1 + 5) % 7 = 6 and Monday (2) gives 0,
        // so todayIndex + 1 is today's day number.
        int todayIndex = (today.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        AlarmModel alarm = new AlarmModel(db.addAlarm(), fired, "Swim");
        alarm.setDay(todayIndex + 1, true);
        // Three days on, wrapped into 1 to 7. With todayIndex 5 (Saturday) it is (5 + 3) % 7 + 1 =
        // 2, Tuesday.
        alarm.setDay((todayIndex + 3) % 7 + 1, true);
        AlarmPlayReceiver.setReminderAlarm(app, alarm);
        // The receiver gets the intent saved in the scheduled PendingIntent, carrying what
        // scheduling stored.
        Intent broadcast = shadowOf(alarmManager.getNextScheduledAlarm().operation).getSavedIntent();
        // setReminderAlarm changes the model's time, as the tests below check, so it is set back
        // to the fired moment for the expected values.
        alarm.setTime(fired);

        new AlarmPlayReceiver().onReceive(app, broadcast);

        assertEquals(AlarmRingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(alarm.notificationId());
        assertEquals("Swim", notification.extras.getString(NotificationCompat.EXTRA_TEXT));
        // The next trigger must be three days after the fired time, with one hour of slack for a
        // clock change in between.
        assertEquals(fired + 3 * 86400000L, alarmManager.getNextScheduledAlarm().getAlarmClockInfo().getTriggerTime(), 3600000);
    }

    @Test
    public void nextAlarmWrapsFromTheWeekEndToMonday() {
        Calendar saturday = Calendar.getInstance();
        // Starting a week ahead keeps the Saturday in the future. With only Monday selected, the
        // next alarm is two days after it.
        saturday.add(Calendar.DAY_OF_MONTH, 7);
        while (saturday.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            saturday.add(Calendar.DAY_OF_MONTH, 1);
        }
        AlarmModel alarm = new AlarmModel(9, saturday.getTimeInMillis(), "Week");
        alarm.setDay(1, true);
        AlarmPlayReceiver.setReminderAlarm(app, alarm);

        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm.getTime());
        assertEquals(Calendar.MONDAY, next.get(Calendar.DAY_OF_WEEK));
        // Rounding to whole days absorbs an hour's clock change: 47 or 49 hours still round to 2.
        assertEquals(2, Math.round((alarm.getTime() - saturday.getTimeInMillis()) / 86400000.0));
    }

    @Test
    public void anAlarmMoreThanAWeekOldIsRescheduledToItsNextDayAfterNow() {
        long now = System.currentTimeMillis();
        // Twenty days old: the next Monday must come after now and within seven days of it.
        AlarmModel alarm = new AlarmModel(10, now - 20 * 86400000L, "Old");
        alarm.setDay(1, true);
        AlarmPlayReceiver.setReminderAlarm(app, alarm);

        Calendar next = Calendar.getInstance();
        next.setTimeInMillis(alarm.getTime());
        assertEquals(Calendar.MONDAY, next.get(Calendar.DAY_OF_WEEK));
        assertTrue(alarm.getTime() > now && alarm.getTime() <= now + 7 * 86400000L);
    }

    /**
     * Stores an alarm at today's given hour and minute with one day number selected. addAlarm
     * supplies the id, and updateAlarm then writes the label and the day.
     */
    private AlarmModel storedAlarm(String label, int hour, int minute, int day) {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        AlarmModel alarm = new AlarmModel(db.addAlarm(), time.getTimeInMillis(), label);
        alarm.setDay(day, true);
        db.updateAlarm(alarm);
        return alarm;
    }

    private Intent editIntent(AlarmModel alarm) {
        // ALARM_EXTRA carries the model itself for the editor in edit mode.
        return AddEditAlarmActivity.buildAddEditAlarmActivityIntent(app, AddEditAlarmActivity.EDIT_ALARM)
                .putExtra(AddEditAlarmActivity.ALARM_EXTRA, alarm);
    }

    private static AddEditAlarmActivity openEditor(Intent intent) {
        return Robolectric.buildActivity(AddEditAlarmActivity.class, intent).setup().get();
    }

    private static void setTime(AddEditAlarmActivity editor, int hour, int minute) {
        TimePicker picker = editor.findViewById(R.id.edit_alarm_time_picker);
        picker.setHour(hour);
        picker.setMinute(minute);
    }

    private static void clickDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Idling the main looper runs the work posted by the click before the asserts read the
        // database.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void runLoadAlarmsService() {
        // The next started service must be LoadAlarmsService. It is run, and then idling lets its
        // posted work reach the list.
        Intent load = shadowOf(app).getNextStartedService();
        assertEquals(LoadAlarmsService.class.getName(), load.getComponent().getClassName());
        Robolectric.buildService(LoadAlarmsService.class, load).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
