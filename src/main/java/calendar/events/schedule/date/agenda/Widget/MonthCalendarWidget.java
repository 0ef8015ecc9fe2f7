/*
 * Builds the RemoteViews of a month-grid widget, and onUpdate gives every widget id the same views
 * from buildViews. buildViews reads its colours as strings from SettingPref and fills a header row
 * with seven weekday names, starting at the locale's first day of week. It then adds 42 day cells,
 * starting on the week that holds the 1st, and colours today, the other days of this month and the
 * days outside it differently. Event titles come from DBHelper once per build. They are keyed by
 * the same yyyyMMdd day strings that the today check uses.
 */
package calendar.events.schedule.date.agenda.Widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Color;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import calendar.events.schedule.date.agenda.DatabaseHelper.DBHelper;
import calendar.events.schedule.date.agenda.Model.CustomEventModel;
import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Util.SettingPref;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * The month widget: the current month's name, the weekday names and six weeks of dates, in the
 * nine colours stored by CalendarWidgetSetting; a saved custom event shows on its start day.
 */
public class MonthCalendarWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(appWidgetId, buildViews(context));
        }
    }

    /**
     * Builds the whole widget fresh from the current date on each call, so it needs nothing but a
     * Context.
     */
    static RemoteViews buildViews(Context context) {
        SettingPref pref = new SettingPref(context);
        String pkg = context.getPackageName();
        Calendar today = Calendar.getInstance();

        RemoteViews views = new RemoteViews(pkg, R.layout.calendar_widget);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // stored colour must be in a form such as "#RRGGBB".
        views.setInt(R.id.calendar, "setBackgroundColor", Color.parseColor(pref.getCalBackgroundColor()));
        views.setTextViewText(R.id.month_label, DateFormat.format("MMMM yyyy", today));
        views.setTextColor(R.id.month_label, Color.parseColor(pref.getCalMonthTextColor()));

        // A host reapplies an update onto the view it shows, so the rows of the last one go first.
        views.removeAllViews(R.id.layoutContent);

        // A copy, so that stepping day through the grid leaves today unchanged for the comparisons
        // below.
        Calendar day = (Calendar) today.clone();
        day.set(Calendar.DAY_OF_MONTH, 1);
        int firstDayOfWeek = day.getFirstDayOfWeek();
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        RemoteViews header = new RemoteViews(pkg, R.layout.calendar_row_header);
        for (int i = 0; i < 7; i++) {
            RemoteViews cell = new RemoteViews(pkg, R.layout.calendar_cell_header);
            // getShortWeekdays is indexed 1 to 7 from Calendar.SUNDAY, and this expression walks
            // those indexes starting at firstDayOfWeek. With Monday first (2), i = 0 gives 1 % 7 +
            // 1 = 2 (Monday) and i = 6 gives 7 % 7 + 1 = 1 (Sunday).
            cell.setTextViewText(R.id.textView, weekdays[(firstDayOfWeek - 1 + i) % 7 + 1]);
            cell.setTextColor(R.id.textView, Color.parseColor(pref.getCalMonthWeekDayColor()));
            header.addView(R.id.calendar_row_container, cell);
        }
        views.addView(R.id.layoutContent, header);

        Map<String, String> events = eventTitlesByDay(context);
        // The grid starts on the first day of the week that holds the 1st.
        day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        // The step back above is (weekday of the 1st - first day of week + 7) % 7 days, where the
        // +7 keeps it non-negative. For example, a Thursday (5) 1st with Sunday (1) weeks steps
        // back 4 days. At most 6 leading days plus 31 dates fit in the 42 cells.
        for (int week = 0; week < 6; week++) {
            RemoteViews row = new RemoteViews(pkg, R.layout.calendar_row_week);
            for (int i = 0; i < 7; i++) {
                RemoteViews cell = new RemoteViews(pkg, R.layout.calendar_cell_day);
                cell.setTextViewText(R.id.textView, Integer.toString(day.get(Calendar.DAY_OF_MONTH)));
                // Equal yyyyMMdd strings mean the same calendar day, whatever the time of day.
                if (dayKey(day).equals(dayKey(today))) {
                    cell.setTextColor(R.id.textView, Color.parseColor(pref.getCalTodayColor()));
                    cell.setInt(R.id.textView, "setBackgroundColor", Color.parseColor(pref.getCalTodayBackgroundColor()));
                } else if (day.get(Calendar.MONTH) == today.get(Calendar.MONTH)) {
                    cell.setTextColor(R.id.textView, Color.parseColor(pref.getCalCurrentMonthDateColor()));
                } else {
                    // Days before the 1st and days after the month's last day both fall here and
                    // take the previous-month colour.
                    cell.setTextColor(R.id.textView, Color.parseColor(pref.getCalPrevMonthDateColor()));
                }
                // One title per day at most, looked up in the map built once before the loop.
                String event = events.get(dayKey(day));
                if (event != null) {
                    cell.setViewVisibility(R.id.event1, View.VISIBLE);
                    cell.setTextViewText(R.id.event1, event);
                    cell.setTextColor(R.id.event1, Color.parseColor(pref.getCalEventText()));
                    cell.setInt(R.id.event1, "setBackgroundColor", Color.parseColor(pref.getCalEventBackground()));
                }
                row.addView(R.id.calendar_row_container, cell);
                // Advancing after each cell keeps day on the next grid position, and Calendar
                // carries it across month ends.
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
            views.addView(R.id.layoutContent, row);
        }
        return views;
    }

    /** The title of the first saved custom event starting on each day. */
    private static Map<String, String> eventTitlesByDay(Context context) {
        Map<String, String> titles = new HashMap<>();
        Calendar start = Calendar.getInstance();
        // A new DBHelper is used on each call. A start date that is not a number makes
        // Long.parseLong throw NumberFormatException, which fails the whole widget build.
        for (CustomEventModel event : new DBHelper(context).getCustomEvents()) {
            start.setTimeInMillis(Long.parseLong(event.getStartDate()));
            // The first event in list order wins its day, and later events on that day are
            // skipped.
            if (!titles.containsKey(dayKey(start))) {
                titles.put(dayKey(start), event.getTitle());
            }
        }
        return titles;
    }

    /**
     * Zero-padded year, month and day digits, so building keys with one format on both sides turns
     * equality into a same-day test in the default time zone.
     */
    private static String dayKey(Calendar calendar) {
        return DateFormat.format("yyyyMMdd", calendar).toString();
    }
}
