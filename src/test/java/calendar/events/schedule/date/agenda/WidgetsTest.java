/*
 * Robolectric tests of CalendarWidgetSetting's colour pickers, MonthCalendarWidget's month grid,
 * and EventViewWidget with WidgetService, all against the shadow widget host. confirmPick sets a
 * picker's colour by writing ColorPickerView's selectedColor field and pressing OK. The update
 * broadcast that follows is handed to the month widget by hand, or reapplied by the host when the
 * event widget is unregistered. cell and date find grid cells from a weekday offset computed with
 * Calendar. Calendar events are inserted through the provider that prepareDevice registers.
 */
package calendar.events.schedule.date.agenda;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import calendar.events.schedule.date.agenda.Service.WidgetService;
import calendar.events.schedule.date.agenda.Util.SettingPref;
import calendar.events.schedule.date.agenda.Widget.EventViewWidget;
import calendar.events.schedule.date.agenda.Widget.MonthCalendarWidget;

import com.skydoves.colorpickerview.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Application app;
    /**
     * Shadow of the widget manager; it creates placed widgets and returns the view the host shows
     * for an id.
     */
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        TestSupport.prepareDevice();
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
    }

    @Test
    public void confirmedColoursAreStoredRepaintThePreviewAndRedrawThePlacedMonthWidget() throws Exception {
        Calendar today = Calendar.getInstance();
        // An event today at 10:00 gives today's cell an event label whose colours can be checked.
        EventsTest.addEvent("Party", today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), 10, 0, false, R.id.llColor1);
        // The widget is placed before the settings open, so the update that follows has an id to
        // redraw.
        int widgetId = widgets.createWidget(MonthCalendarWidget.class, R.layout.calendar_widget);
        CalendarWidgetSetting setting = Robolectric.buildActivity(CalendarWidgetSetting.class).setup().get();

        // Nine rows, one colour each; position i gets rgb(10+20i, 200-20i, 30+10i), so the
        // background gets rgb(10,200,30) and the last row rgb(170,40,110).
        int[] rows = {R.id.rlChangeBackgroundColor, R.id.rlMonthTextColor, R.id.rlMonthWeekDayColor, R.id.rlTodayColor,
                R.id.rlTodayBackgroundColor, R.id.rlMonthDateColor, R.id.rlOtherMonthDateColor, R.id.rlEventTextColor,
                R.id.rlEventBackgroundColor};
        for (int i = 0; i < rows.length; i++) {
            confirmPick(setting, rows[i], Color.rgb(10 + i * 20, 200 - i * 20, 30 + i * 10));
        }

        // Robolectric hands the update to every receiver of its action, the event widget too: it is
        // checked to name the month widget and the placed ids, then handed to that one alone.
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The last broadcast sent is the update from the final confirmed pick.
        Intent update = sent.get(sent.size() - 1);
        assertEquals(MonthCalendarWidget.class.getName(), update.getComponent().getClassName());
        assertArrayEquals(new int[]{widgetId}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
        // Delivered directly to a new month widget, so only it redraws.
        new MonthCalendarWidget().onReceive(app, update);

        SettingPref pref = new SettingPref(app);
        int background = Color.parseColor(pref.getCalBackgroundColor());
        // ORing in 0xFF000000 forces full alpha, so the check compares only the RGB part of the
        // stored colour.
        assertEquals(Color.rgb(10, 200, 30), background | 0xFF000000);
        assertEquals(Color.parseColor(pref.getCalTodayColor()), ((TextView) setting.findViewById(R.id.tvToday)).getCurrentTextColor());
        // The settings screen's preview is repainted in the stored colours, too.
        assertEquals(Color.parseColor(pref.getCalPrevMonthDateColor()), ((TextView) setting.findViewById(R.id.tvPreviousMonth2)).getCurrentTextColor());

        ViewGroup widget = (ViewGroup) widgets.getViewFor(widgetId);
        assertEquals(background, ((ColorDrawable) widget.getBackground()).getColor());
        assertEquals(Color.parseColor(pref.getCalMonthTextColor()), ((TextView) widget.findViewById(R.id.month_label)).getCurrentTextColor());
        // Row 0 holds the weekday names; column 3 is one of them.
        assertEquals(Color.parseColor(pref.getCalMonthWeekDayColor()), date(cell(widget, 0, 3)).getCurrentTextColor());

        Calendar first = (Calendar) today.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Blank cells before day 1: if the 1st is a Wednesday (4) and weeks start on Sunday (1),
        // (4-1+7) % 7 = 3.
        int offset = (first.get(Calendar.DAY_OF_WEEK) - first.getFirstDayOfWeek() + 7) % 7;
        // With offset 3 and today the 10th, index 12 lands in week row 1+12/7 = 2, column 12%7 =
        // 5.
        int todayIndex = offset + today.get(Calendar.DAY_OF_MONTH) - 1;
        View todayCell = cell(widget, 1 + todayIndex / 7, todayIndex % 7);
        assertEquals(Integer.toString(today.get(Calendar.DAY_OF_MONTH)), date(todayCell).getText().toString());
        assertEquals(Color.parseColor(pref.getCalTodayColor()), date(todayCell).getCurrentTextColor());
        assertEquals(Color.parseColor(pref.getCalTodayBackgroundColor()), ((ColorDrawable) date(todayCell).getBackground()).getColor());
        TextView event = todayCell.findViewById(R.id.event1);
        assertEquals("Party", event.getText().toString());
        assertEquals(Color.parseColor(pref.getCalEventText()), event.getCurrentTextColor());
        assertEquals(Color.parseColor(pref.getCalEventBackground()), ((ColorDrawable) event.getBackground()).getColor());

        // The 1st of the month is a current-month cell other than today; if today is the 1st, the
        // 2nd is used.
        int otherIndex = today.get(Calendar.DAY_OF_MONTH) == 1 ? todayIndex + 1 : offset;
        assertEquals(Color.parseColor(pref.getCalCurrentMonthDateColor()), date(cell(widget, 1 + otherIndex / 7, otherIndex % 7)).getCurrentTextColor());
        // Cell index 41 (row 6, column 6) is always past the month's end: the largest
        // current-month index is offset 6 + 31 - 1 = 36.
        assertEquals(Color.parseColor(pref.getCalPrevMonthDateColor()), date(cell(widget, 6, 6)).getCurrentTextColor());
        // The two colours differ, so the two checks above actually tell the cells apart.
        assertNotEquals(pref.getCalCurrentMonthDateColor(), pref.getCalPrevMonthDateColor());
    }

    @Test
    public void aPlacedMonthWidgetRedrawnAfterEachPickShowsOneGridInTheLatestColours() throws Exception {
        // Placed before the receivers are filtered, so the host already shows a view for this id.
        int widgetId = widgets.createWidget(MonthCalendarWidget.class, R.layout.calendar_widget);
        // The update goes to the month widget alone, whose host reapplies it onto the view it shows.
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers()) {
            // Unregistering the event widget leaves the month widget as the only receiver of the
            // update.
            if (receiver.broadcastReceiver instanceof EventViewWidget) {
                app.unregisterReceiver(receiver.broadcastReceiver);
            }
        }
        // Kept so the test can show that later redraws reuse this view instead of replacing it.
        View shown = widgets.getViewFor(widgetId);
        CalendarWidgetSetting setting = Robolectric.buildActivity(CalendarWidgetSetting.class).setup().get();
        for (int i = 0; i < 3; i++) {
            // Three picks in a row; the last, i = 2, sets rgb(80, 90, 20).
            confirmPick(setting, R.id.rlMonthWeekDayColor, Color.rgb(40 * i, 90, 20));
        }

        ViewGroup widget = (ViewGroup) widgets.getViewFor(widgetId);
        assertSame(shown, widget);
        // Two children and seven rows (weekday names plus six weeks) show the repeated updates did
        // not stack extra grids.
        assertEquals(2, widget.getChildCount());
        assertEquals(7, ((ViewGroup) widget.findViewById(R.id.layoutContent)).getChildCount());
        assertEquals(Color.rgb(80, 90, 20), date(cell(widget, 0, 3)).getCurrentTextColor() | 0xFF000000);
    }

    @Test
    public void eventWidgetListsThisMonthsCalendarEventsInOrderAndARowClickUsesItsText() {
        Calendar day = Calendar.getInstance();
        // Review on the 20th of the current month.
        day.set(Calendar.DAY_OF_MONTH, 20);
        insertCalendarEvent("Review", day.getTimeInMillis());
        day.set(Calendar.DAY_OF_MONTH, 3);
        insertCalendarEvent("Kickoff", day.getTimeInMillis());
        // Moves back one month, so "Old" falls outside the current month and must be left out.
        day.add(Calendar.MONTH, -1);
        insertCalendarEvent("Old", day.getTimeInMillis());

        int widgetId = widgets.createWidget(EventViewWidget.class, R.layout.event_widget_layout);
        RemoteViewsService.RemoteViewsFactory factory = Robolectric.buildService(WidgetService.class).create().get()
                .onGetViewFactory(new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        // Only the two events in the current month are listed.
        assertEquals(2, factory.getCount());
        SimpleDateFormat format = new SimpleDateFormat("EEE d");
        // Back to day 3 of the current month; the row text is the "EEE d" date, then " - " and the
        // title.
        day.add(Calendar.MONTH, 1);
        String first = format.format(day.getTime()) + " - Kickoff";
        RemoteViews firstRow = factory.getViewAt(0);
        // Marks the row as a collection child, as a list host would, before inflating it.
        firstRow.addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD);
        TextView row = (TextView) firstRow.apply(app, new FrameLayout(app));
        assertEquals(first, row.getText().toString());
        day.set(Calendar.DAY_OF_MONTH, 20);
        assertEquals(format.format(day.getTime()) + " - Review", ((TextView) factory.getViewAt(1).apply(app, new FrameLayout(app))).getText().toString());

        View list = widgets.getViewFor(widgetId).findViewById(R.id.words);
        // The list's click template is stored as a PendingIntent tag; its saved intent is copied
        // so it can be completed.
        Intent click = new Intent(shadowOf((PendingIntent) list.getTag()).getSavedIntent());
        RemoteViews.RemoteResponse fillIn = (RemoteViews.RemoteResponse) row.getTag(com.android.internal.R.id.fillInIntent);
        // fillIn merges the clicked row's intent into the template, as the launcher would on a row
        // tap.
        click.fillIn(fillIn.getLaunchOptions(row).first, 0);
        new EventViewWidget().onReceive(app, click);
        // The toast repeats the clicked row's text.
        assertEquals(first, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Opens a row's picker, puts its selection on a colour, where a drag of its selector would, and
     * confirms it.
     */
    private static void confirmPick(CalendarWidgetSetting setting, int row, int color) throws ReflectiveOperationException {
        // Opens the row's colour dialog and idles the looper so the dialog is showing before it is
        // read.
        setting.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ColorPickerView picker = find(dialog.getWindow().getDecorView(), ColorPickerView.class);
        // The selection is written into the picker's private field directly, standing where a drag
        // of its selector would land.
        Field selected = ColorPickerView.class.getDeclaredField("selectedColor");
        selected.setAccessible(true);
        selected.setInt(picker, color);
        // OK reads the picker's selection, stores it and triggers the widget update; the looper is
        // idled afterwards so that work completes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search returning the first view of the type, or null when none is found.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void insertCalendarEvent(String title, long start) {
        // Only the title and start columns are filled in.
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("dtstart", start);
        app.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), values);
    }

    /** Row 0 holds the weekday names, rows 1 to 6 the weeks. */
    private static View cell(ViewGroup widget, int row, int column) {
        // Row 0 holds the weekday names and rows 1 to 6 the weeks, each with seven columns.
        return ((ViewGroup) ((ViewGroup) widget.findViewById(R.id.layoutContent)).getChildAt(row)).getChildAt(column);
    }

    private static TextView date(View cell) {
        // Weekday-name cells are TextViews themselves; day cells hold their date in a child with
        // id textView.
        return cell instanceof TextView ? (TextView) cell : cell.findViewById(R.id.textView);
    }
}
