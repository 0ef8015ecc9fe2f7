/*
 * Robolectric tests that drive the add-event form, the event list and its delete dialog, then
 * check what DBHelper and AlarmRepository stored and what the shadow AlarmManager scheduled. Each
 * test starts from prepareDevice and a fresh DBHelper. addEvent fills the form through its own
 * date and time picker dialogs, so values reach storage the way taps would. event builds models
 * that are inserted straight through the helper when the form itself is not under test. time
 * computes the expected milliseconds in the default time zone, and row lays the list out before
 * reading a position.
 */
package calendar.events.schedule.date.agenda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calendar.events.schedule.date.agenda.DatabaseHelper.DBHelper;
import calendar.events.schedule.date.agenda.Model.Alarm;
import calendar.events.schedule.date.agenda.Model.CustomEventModel;
import calendar.events.schedule.date.agenda.Service.AlarmService;
import calendar.events.schedule.date.agenda.data.AlarmRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    /**
     * Opened on the application context in setUp; it inserts fixtures directly and reads back what
     * the activities saved.
     */
    private DBHelper db;

    @Before
    public void setUp() {
        // Gives the Robolectric device the alarm sound, ringer volume and calendar provider that a
        // real device has, before the helper is opened.
        TestSupport.prepareDevice();
        db = new DBHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void emptyListSaysThereAreNoEvents() {
        ViewAllEventsListActivity list = Robolectric.buildActivity(ViewAllEventsListActivity.class).setup().get();
        // Nothing has been inserted, so the "no events" text is shown and the adapter holds zero
        // rows.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEventNoFound).getVisibility());
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rvEvents)).getAdapter().getItemCount());
    }

    @Test
    public void emptyTitleShowsTheErrorAndSavesNothing() {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        // Saves with the title left blank.
        add.findViewById(R.id.btnAddEvent).performClick();
        assertEquals(View.VISIBLE, add.findViewById(R.id.tvTitleError).getVisibility());
        // The activity not finishing shows the form stayed open after the rejected save.
        assertFalse(add.isFinishing());
        assertTrue(db.getCustomEvents().isEmpty());
    }

    @Test
    public void addedEventsAreListedWithMonthHeadersDaysAndTimes() {
        // Dentist takes the second preset swatch; Concert goes through llPickColor, so addEvent
        // also confirms the custom colour dialog.
        addEvent("Dentist", 2027, Calendar.MARCH, 5, 9, 15, false, R.id.llColor2);
        addEvent("Concert", 2027, Calendar.APRIL, 20, 19, 0, false, R.id.llPickColor);

        List<CustomEventModel> saved = db.getCustomEvents();
        assertEquals(2, saved.size());
        assertEquals("Dentist", saved.get(0).getTitle());
        assertEquals("Room 4", saved.get(0).getEventLocation());
        assertEquals("Checkup", saved.get(0).getDescription());
        // llColor2 stores this fixed hex string, while a custom pick is checked below only for its
        // shape.
        assertEquals("#C2185B", saved.get(0).getEventColor());
        assertEquals(TimeZone.getDefault().getID(), saved.get(0).getEventTimeZone());
        assertEquals(time(2027, Calendar.MARCH, 5, 9, 15), Long.parseLong(saved.get(0).getStartDate()));
        // addEvent ends every event 75 minutes after its start: 9:15 plus 75 minutes is 10:30.
        assertEquals(time(2027, Calendar.MARCH, 5, 10, 30), Long.parseLong(saved.get(0).getEndDate()));
        // A custom colour is stored as "#" followed by eight uppercase hex digits, alpha included.
        assertTrue(saved.get(1).getEventColor().matches("#[0-9A-F]{8}"));

        ViewAllEventsListActivity list = Robolectric.buildActivity(ViewAllEventsListActivity.class).setup().get();
        assertEquals(View.GONE, list.findViewById(R.id.tvEventNoFound).getVisibility());
        View first = row(list, 0);
        // Each row shows its month header; 5 March 2027 is a Friday, hence "Fri" and day "05".
        assertEquals("Mar 2027", text(first, R.id.tvYear));
        assertEquals("05", text(first, R.id.tvDate));
        assertEquals("Fri", text(first, R.id.tvDayName));
        assertEquals("Dentist", text(first, R.id.tvEventName));
        // The from-date puts the day before the month, so 5 March reads "05/03", with a
        // twelve-hour clock.
        assertEquals("05/03 09:15 AM", text(first, R.id.tvEventFromDate));
        assertEquals("- 10:30 AM", text(first, R.id.tvEventToDate));
        assertEquals("Apr 2027", text(row(list, 1), R.id.tvYear));
        // April differs from the previous row's month, so this row shows its own header.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.tvYear).getVisibility());
    }

    @Test
    public void eventsAddedOutOfOrderAreListedByStartWithOneHeaderPerMonth() {
        // Inserted out of start order, so the list order below comes from sorting by start, not
        // from insertion.
        addEvent("Pick up passport", 2030, Calendar.NOVEMBER, 9, 10, 0, false, R.id.llColor1);
        addEvent("Choir rehearsal", 2030, Calendar.SEPTEMBER, 23, 18, 0, false, R.id.llColor2);
        addEvent("Ferry to Orkney", 2030, Calendar.NOVEMBER, 2, 7, 0, false, R.id.llColor3);

        ViewAllEventsListActivity list = Robolectric.buildActivity(ViewAllEventsListActivity.class).setup().get();
        assertEquals("Choir rehearsal", text(row(list, 0), R.id.tvEventName));
        assertEquals("Sep 2030", text(row(list, 0), R.id.tvYear));
        assertEquals("Ferry to Orkney", text(row(list, 1), R.id.tvEventName));
        assertEquals("Nov 2030", text(row(list, 1), R.id.tvYear));
        assertEquals("Pick up passport", text(row(list, 2), R.id.tvEventName));
        // Passport falls in November, like the row above, so its header is hidden: one header per
        // month.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.tvYear).getVisibility());

        // Row 1 is the Ferry after sorting, so this deletes the middle event by start time.
        row(list, 1).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();
        // The stored rows keep their insertion order (passport, then choir), unlike the list,
        // which is sorted by start.
        List<CustomEventModel> left = db.getCustomEvents();
        assertEquals("Pick up passport", left.get(0).getTitle());
        assertEquals("Choir rehearsal", left.get(1).getTitle());
    }

    @Test
    public void deleteAsksFirstNoKeepsTheEventYesRemovesIt() {
        // Inserted through the helper, bypassing the form; Keep starts a day before Drop.
        db.insertCustomEvents(event("Keep", time(2027, Calendar.MAY, 1, 8, 0)));
        db.insertCustomEvents(event("Drop", time(2027, Calendar.MAY, 2, 8, 0)));
        ViewAllEventsListActivity list = Robolectric.buildActivity(ViewAllEventsListActivity.class).setup().get();

        // Row 1 is Drop, the later start.
        row(list, 1).findViewById(R.id.btnDelete).performClick();
        // Answering no leaves both rows stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.linNo).performClick();
        assertEquals(2, db.getCustomEvents().size());

        row(list, 1).findViewById(R.id.btnDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linYes).performClick();
        // The adapter count drops at once, without reopening the activity, and the earlier event
        // is the one left.
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rvEvents)).getAdapter().getItemCount());
        assertEquals("Keep", db.getCustomEvents().get(0).getTitle());
    }

    @Test
    public void alarmSwitchStoresAndSchedulesAnAlarmAtTheStartTime() {
        // The alarm switch is on, so saving must also write an alarm row and schedule it.
        addEvent("Flight", 2027, Calendar.JUNE, 10, 6, 45, true, R.id.llColor1);

        // Reads the alarm table directly, so the stored title and time are checked independently
        // of the scheduling path.
        Cursor stored = new AlarmRepository(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select title, time from " + AlarmRepository.TABLE_NAME, null);
        assertTrue(stored.moveToFirst());
        assertEquals("Flight", stored.getString(0));
        assertEquals(time(2027, Calendar.JUNE, 10, 6, 45), stored.getLong(1));

        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm scheduled = alarms.getNextScheduledAlarm();
        // The scheduled alarm fires at the event's start, the same millisecond value that is
        // stored.
        assertEquals(time(2027, Calendar.JUNE, 10, 6, 45), scheduled.getTriggerAtMs());
        // The PendingIntent's saved intent shows where the alarm goes when it fires: AlarmService.
        Intent fired = shadowOf(scheduled.operation).getSavedIntent();
        assertEquals(AlarmService.class.getName(), fired.getComponent().getClassName());
        Bundle bundle = fired.getBundleExtra(RuntimeEnvironment.getApplication().getString(R.string.bundle_alarm_obj));
        // The Alarm travels as a Serializable inside a Bundle; both keys come from string
        // resources, so sender and reader must use the same ones.
        Alarm alarm = (Alarm) bundle.getSerializable(RuntimeEnvironment.getApplication().getString(R.string.arg_alarm_obj));
        assertEquals("Flight", alarm.getTitle());
    }

    @Test
    public void withNoDefaultAlarmSoundTheEventAndItsAlarmAreStillSaved() {
        // Clears the default alarm sound that prepareDevice set, so the save runs with no tone
        // available.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ALARM_ALERT, null);
        addEvent("Flight", 2027, Calendar.JUNE, 10, 6, 45, true, R.id.llColor1);

        assertEquals(1, db.getCustomEvents().size());
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        // The alarm is still scheduled at the start time despite the missing sound.
        assertEquals(time(2027, Calendar.JUNE, 10, 6, 45), alarms.getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void aSchemaUpgradeLeavesTablesToSaveIn() {
        // Runs the upgrade from version 1 to 2 on the live database; the insert after it succeeds
        // only if the upgrade leaves an events table behind.
        db.onUpgrade(db.getWritableDatabase(), 1, 2);
        db.insertCustomEvents(event("Keep", time(2027, Calendar.MAY, 1, 8, 0)));
        assertEquals(1, db.getCustomEvents().size());
    }

    @Test
    public void startTimePickedBeforeTheDateGivesAnAlarmAtTheSavedStart() {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.edTitle)).setText("Ferry");
        // The time is picked before the date, so the test checks that the later date pick keeps
        // the 6:50 already chosen.
        pickTime(add, R.id.llStartTime, 6, 50);
        pickDate(add, R.id.llStartDate, 2030, Calendar.NOVEMBER, 2);
        ((Switch) add.findViewById(R.id.swAlarmReminder)).setChecked(true);
        add.findViewById(R.id.btnAddEvent).performClick();

        long start = time(2030, Calendar.NOVEMBER, 2, 6, 50);
        // The saved start, the stored alarm time and the scheduled trigger must all equal 2
        // November 2030 06:50.
        assertEquals(start, Long.parseLong(db.getCustomEvents().get(0).getStartDate()));
        Cursor stored = new AlarmRepository(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("select time from " + AlarmRepository.TABLE_NAME, null);
        assertTrue(stored.moveToFirst());
        assertEquals(start, stored.getLong(0));
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        assertEquals(start, alarms.getNextScheduledAlarm().getTriggerAtMs());
    }

    @Test
    public void startTimeReadsTheTwelveHourClockAndFallsBackToZero() {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        // The text is day/month/year with a twelve-hour clock: "12:15 AM" on 02/01/2027 is 2
        // January at 00:15, and "12:15 PM" is 12:15.
        assertEquals(time(2027, Calendar.JANUARY, 2, 0, 15), add.getStartTimeLong("02/01/2027 12:15 AM"));
        assertEquals(time(2027, Calendar.JANUARY, 2, 12, 15), add.getEndTimeLong("02/01/2027 12:15 PM"));
        // Text that does not parse yields 0 rather than an exception.
        assertEquals(0, add.getStartTimeLong("tomorrow"));
    }

    /** Fills the add form through its own pickers and saves it; the event ends 75 minutes on. */
    static void addEvent(String title, int year, int month, int day, int hour, int minute, boolean alarm, int colour) {
        // The controller is kept so the activity can be driven through pause, stop and destroy
        // once it has saved.
        ActivityController<AddEventActivity> controller = Robolectric.buildActivity(AddEventActivity.class).setup();
        AddEventActivity add = controller.get();
        ((EditText) add.findViewById(R.id.edTitle)).setText(title);
        ((EditText) add.findViewById(R.id.edLocation)).setText("Room 4");
        ((EditText) add.findViewById(R.id.edDescription)).setText("Checkup");
        pickDate(add, R.id.llStartDate, year, month, day);
        pickTime(add, R.id.llStartTime, hour, minute);
        pickDate(add, R.id.llEndDate, year, month, day);
        // End time is start plus 75 minutes: for 9:15, hour 9 + (15+75)/60 = 10 and minute 90 % 60
        // = 30, giving 10:30; for 19:00, it gives 20:15.
        pickTime(add, R.id.llEndTime, hour + (minute + 75) / 60, (minute + 75) % 60);
        ((Switch) add.findViewById(R.id.swAlarmReminder)).setChecked(alarm);
        add.findViewById(colour).performClick();
        // Only the custom swatch opens a dialog, which must be confirmed before saving.
        if (colour == R.id.llPickColor) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work posted by the dialog's button before the selected swatch is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            // A non-null tint on the selected-colour view shows the custom pick reached the form.
            assertTrue(add.findViewById(R.id.llSelectedColor).getBackgroundTintList() != null);
        }
        add.findViewById(R.id.btnAddEvent).performClick();
        // A finishing activity is the sign that the save was accepted.
        assertTrue(add.isFinishing());
        // Takes the form to destroy, so each call leaves no live form behind for the next one.
        controller.pause().stop().destroy();
    }

    /**
     * Opens the field's date picker, sets the date, presses OK and idles the main looper so the
     * form's listener has run before the next step.
     */
    private static void pickDate(AddEventActivity add, int field, int year, int month, int day) {
        add.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same as pickDate, for the field's time picker; hour is 0–23.
     */
    private static void pickTime(AddEventActivity add, int field, int hour, int minute) {
        add.findViewById(field).performClick();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Expected start or end in local time: clear zeroes seconds and milliseconds, so the values
     * match a form that holds only hours and minutes.
     */
    static long time(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /**
     * A fixture model that lasts one hour (3,600,000 ms); start and end are stored as decimal
     * millisecond strings, as the form stores them.
     */
    static CustomEventModel event(String title, long start) {
        CustomEventModel model = new CustomEventModel();
        model.setTitle(title);
        model.setStartDate(Long.toString(start));
        model.setEndDate(Long.toString(start + 3600000));
        return model;
    }

    /**
     * Reads the laid-out row at a position in the events list.
     */
    private static View row(ViewAllEventsListActivity list, int position) {
        return TestSupport.row(list.findViewById(R.id.rvEvents), position);
    }

    private static String text(View row, int id) {
        // The visible text of one view inside a row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
