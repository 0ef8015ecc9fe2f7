/*
 * Supplies the rows of a home-screen widget list with the current month's calendar events. The
 * constructor does all the work once. It reads every event from the system calendar provider into
 * events and orders them by their "EEE d" day label. It then keeps in items only the events whose
 * "M/yyyy" month key equals the current month, each formatted as "label - title". getCount and
 * getViewAt serve items by position, and onDataSetChanged does nothing, so the list shows the
 * provider's data as it was when this factory was built.
 */
package calendar.events.schedule.date.agenda.EventWidgetUtil;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import calendar.events.schedule.date.agenda.R;
import calendar.events.schedule.date.agenda.Widget.EventViewWidget;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

public class EventViewFactory implements RemoteViewsService.RemoteViewsFactory {
    private int appWidgetId;
    /**
     * Every event read from the provider, each holding its title, its "M/yyyy" month key and its
     * "EEE d" day label; readCalendarEvent refills it.
     */
    public ArrayList<EventsData> events = new ArrayList<>();
    /**
     * The row texts actually shown, one per event in the current month; its size is what getCount
     * reports.
     */
    public ArrayList<String> items = new ArrayList<>();
    private Context ctxt = null;

    public EventViewFactory(Context ctxt, Intent intent) {
        this.ctxt = ctxt;
        appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
        String month = getCurrentYearAndMonth(ctxt);
        readCalendarEvent(ctxt);
        // Orders events by parsing their day labels back with the same "EEE d" pattern that built
        // them; a label that fails to parse aborts construction with IllegalArgumentException.
        Collections.sort(events, new Comparator<EventsData>() {
            DateFormat f = new SimpleDateFormat("EEE d");

            @Override
            public int compare(EventsData lhs, EventsData rhs) {
                try {
                    return f.parse(lhs.getDateWeek()).compareTo(f.parse(rhs.getDateWeek()));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });
        for (int i = 0; i < events.size(); i++) {
            // Both sides use the unpadded month-slash-year form, e.g. month 3 gives "3/" followed
            // by the four-digit year. The match works only because getCurrentYearAndMonth and
            // getDate agree on that format.
            if (events.get(i).dateTime.equals(month)) {
                items.add(events.get(i).getDateWeek() + " - " + events.get(i).getName());
            }
        }
    }


    /**
     * Builds the key for the current month: Calendar.MONTH is zero-based, hence the + 1, so
     * January yields "1/" and not "0/" before the year.
     */
    public String getCurrentYearAndMonth(Context mContext) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        System.out.println(month + "/" + year);
        return month + "/" + year;
    }


    /**
     * Queries the events of every calendar with no selection or sort order. Column 1 is the title
     * and column 3 is the start time in epoch milliseconds, which is turned into both the month
     * key and the day label. events is cleared first so that a second call does not duplicate
     * entries.
     */
    public ArrayList<EventsData> readCalendarEvent(Context context) {
        Cursor cursor = context.getContentResolver()
                .query(
                        CalendarContract.Events.CONTENT_URI,
                        new String[]{CalendarContract.Events.CALENDAR_ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND, CalendarContract.Events.EVENT_LOCATION},
                        null,
                        null,
                        null);
        cursor.moveToFirst();
        events.clear();

        for (int i = 0; i < cursor.getCount(); i++) {
            events.add(new EventsData(cursor.getString(1), getDate(Long.parseLong(cursor.getString(3))), getDateWeek(Long.parseLong(cursor.getString(3)))));
            cursor.moveToNext();

        }
        cursor.close();
        return events;
    }

    /**
     * Formats in the device's default time zone and locale, so the month an event is counted in
     * depends on those settings.
     */
    public String getDate(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("M/yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }

    public String getDateWeek(long milliSeconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("EEE d");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return formatter.format(calendar.getTime());
    }


    public void onCreate() {
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * show event list in widget
     */
    @Override
    public RemoteViews getViewAt(int position) {
        RemoteViews row = new RemoteViews(ctxt.getPackageName(),
                R.layout.item_widget_list);


        row.setTextViewText(android.R.id.text1, items.get(position));

        Intent i = new Intent();

        Bundle extras = new Bundle();
        // The fill-in intent carries the row text under EXTRA_WORD; Android merges it into the
        // pending intent template set on the widget's list, so tapping a row delivers that text.
        extras.putString(EventViewWidget.EXTRA_WORD, items.get(position));
        i.putExtras(extras);
        row.setOnClickFillInIntent(android.R.id.text1, i);


        return (row);
    }

    public void onDataSetChanged() {
    }

    public void onDestroy() {
        // Nothing to clean up
    }

    public int getViewTypeCount() {
        return (1);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, which hasStableIds declares stable; this holds because items is
        // built once in the constructor and never changed afterwards.
        return (position);
    }

    public boolean hasStableIds() {
        return (true);
    }

    @Override
    public RemoteViews getLoadingView() {
        // Returning null makes the launcher show its default loading view while rows are produced.
        return null;
    }

    /**
     * Plain holder for one event's display strings; dateTime is the month key the constructor
     * compares, and dateWeek is both the sort key and the row prefix.
     */
    public class EventsData {
        String name;
        String dateTime;
        String dateWeek;

        public EventsData(String name, String dateTime, String dateWeek) {
            this.name = name;
            this.dateTime = dateTime;
            this.dateWeek = dateWeek;
        }

        public String getDateWeek() {
            return dateWeek;
        }

        public void setDateWeek(String dateWeek) {
            this.dateWeek = dateWeek;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }
    }
}
