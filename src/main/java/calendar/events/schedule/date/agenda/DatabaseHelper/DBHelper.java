/*
 * Stores user-created calendar events and a set of chosen country names in a local SQLite database
 * with two tables. The helper creates both tables on first open, and on a version change it drops
 * and recreates them, which discards every stored row. Events go in as CustomEventModel objects,
 * with each field written to its own text column. They come back in the same shape, with the
 * generated id filled in. Country names are kept as plain strings that can be checked, listed,
 * added and removed. Each query or write method opens the writable database itself, so callers
 * need nothing beyond constructing the helper.
 */
package calendar.events.schedule.date.agenda.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import calendar.events.schedule.date.agenda.Model.CustomEventModel;

import java.util.ArrayList;
import java.util.List;

public class DBHelper extends SQLiteOpenHelper
{

  public static final String DATABASE_NAME = "UserCustomEvent.db";

  public static final String USER_EVENT_TABLE_NAME = "tbl_user_event";
  public static final String USER_EVENT_COLUMN_ID = "id";
  public static final String USER_EVENT_TITLE = "title";
  public static final String USER_EVENT_START_DATE = "start_date";
  public static final String USER_EVENT_END_DATE = "end_date";
  public static final String USER_EVENT_DESCRIPTION = "event_description";
  public static final String USER_EVENT_LOCATION = "event_location";
  public static final String USER_EVENT_DISPLAY_NAME = "event_display_name";
  public static final String USER_EVENT_ALL_DAY = "all_day";
  public static final String USER_EVENT_COLOR = "event_color";
  public static final String USER_EVENT_TIME_ZONE = "event_time_zone";
  public static final String USER_EVENT_DURATION = "event_duration";
  public static final String USER_EVENT_NOTIFICATION_REMINDER = "event_notification_reminder";
  public static final String USER_EVENT_ALARM_REMINDER = "event_alarm_reminder";

  public static final String COUNTRY_TABLE_NAME = "tbl_selected_country";
  public static final String COUNTRY_COLUMN_ID = "id";
  public static final String COUNTRY_NAME = "country_name";

  public DBHelper(Context context)
  {
    // Schema version 1. Raising this number makes SQLiteOpenHelper call onUpgrade on existing
    // databases, and onUpgrade wipes both tables.
    super(context, DATABASE_NAME, null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db)
  {
    // Every event column except id is text, so dates, the all-day flag, the color and the
    // reminders are stored and read back as strings. The AUTOINCREMENT id is the value that
    // deleteEvents matches on.
    db.execSQL(
        "create table " + USER_EVENT_TABLE_NAME +
            " (" + USER_EVENT_COLUMN_ID + " integer primary key AUTOINCREMENT, " + USER_EVENT_TITLE + " text, " + USER_EVENT_START_DATE + " text, " + USER_EVENT_END_DATE + " text, " + USER_EVENT_DESCRIPTION + " text, " + USER_EVENT_LOCATION + " text, " + USER_EVENT_DISPLAY_NAME + " text, " + USER_EVENT_ALL_DAY + " text, " + USER_EVENT_COLOR + " text, " + USER_EVENT_TIME_ZONE + " text, " + USER_EVENT_DURATION + " text, " + USER_EVENT_NOTIFICATION_REMINDER + " text, " + USER_EVENT_ALARM_REMINDER + " text)"
    );

    // Nothing makes country_name unique, so inserting the same name twice leaves two rows.
    db.execSQL(
        "create table " + COUNTRY_TABLE_NAME +
            " (" + COUNTRY_COLUMN_ID + " integer primary key AUTOINCREMENT, " + COUNTRY_NAME + " text)"
    );
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    // Drops instead of migrating, so any upgrade loses all saved events and countries before
    // onCreate rebuilds the empty tables.
    db.execSQL("DROP TABLE IF EXISTS " + USER_EVENT_TABLE_NAME);
    db.execSQL("DROP TABLE IF EXISTS " + COUNTRY_TABLE_NAME);
    onCreate(db);
  }

  public long insertCustomEvents(CustomEventModel customEventModel)
  {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    contentValues.put(USER_EVENT_TITLE, customEventModel.getTitle());
    contentValues.put(USER_EVENT_START_DATE, customEventModel.getStartDate());
    contentValues.put(USER_EVENT_END_DATE, customEventModel.getEndDate());
    contentValues.put(USER_EVENT_DESCRIPTION, customEventModel.getDescription());
    contentValues.put(USER_EVENT_LOCATION, customEventModel.getEventLocation());
    contentValues.put(USER_EVENT_DISPLAY_NAME, customEventModel.getDisplayName());
    contentValues.put(USER_EVENT_ALL_DAY, customEventModel.getAllDay());
    contentValues.put(USER_EVENT_COLOR, customEventModel.getEventColor());
    contentValues.put(USER_EVENT_TIME_ZONE, customEventModel.getEventTimeZone());
    contentValues.put(USER_EVENT_DURATION, customEventModel.getEventDuration());
    contentValues.put(USER_EVENT_NOTIFICATION_REMINDER, customEventModel.getEventNotificationReminder());
    contentValues.put(USER_EVENT_ALARM_REMINDER, customEventModel.getEventAlarmReminder());
    // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, and that value is
    // passed straight to the caller.
    return db.insert(USER_EVENT_TABLE_NAME, null, contentValues);
  }


  public List<CustomEventModel> getCustomEvents()
  {
    SQLiteDatabase db = this.getWritableDatabase();
    List<CustomEventModel> array_list = new ArrayList<>();

    // The query has no ORDER BY, so the events come back in no specified order.
    Cursor result = db.rawQuery("select * from " + USER_EVENT_TABLE_NAME + "", null);
    // On an empty table moveToFirst leaves the cursor past the end. The loop then never runs and
    // an empty list is returned.
    result.moveToFirst();
    while (!result.isAfterLast())
    {
      CustomEventModel customEvent = new CustomEventModel();
      // Each column is found by name through getColumnIndex, so the physical column order in the
      // table does not matter here.
      customEvent.setId(result.getInt(result.getColumnIndex(USER_EVENT_COLUMN_ID)));
      customEvent.setTitle(result.getString(result.getColumnIndex(USER_EVENT_TITLE)));
      customEvent.setStartDate(result.getString(result.getColumnIndex(USER_EVENT_START_DATE)));
      customEvent.setEndDate(result.getString(result.getColumnIndex(USER_EVENT_END_DATE)));
      customEvent.setDescription(result.getString(result.getColumnIndex(USER_EVENT_DESCRIPTION)));
      customEvent.setEventLocation(result.getString(result.getColumnIndex(USER_EVENT_LOCATION)));
      customEvent.setDisplayName(result.getString(result.getColumnIndex(USER_EVENT_DISPLAY_NAME)));
      customEvent.setAllDay(result.getString(result.getColumnIndex(USER_EVENT_ALL_DAY)));
      customEvent.setEventColor(result.getString(result.getColumnIndex(USER_EVENT_COLOR)));
      customEvent.setEventTimeZone(result.getString(result.getColumnIndex(USER_EVENT_TIME_ZONE)));
      customEvent.setEventDuration(result.getString(result.getColumnIndex(USER_EVENT_DURATION)));
      customEvent.setEventNotificationReminder(result.getString(result.getColumnIndex(USER_EVENT_NOTIFICATION_REMINDER)));
      customEvent.setEventAlarmReminder(result.getString(result.getColumnIndex(USER_EVENT_ALARM_REMINDER)));
      array_list.add(customEvent);
      result.moveToNext();
    }
    result.close();
    return array_list;
  }

  /**
   * Removes the event whose id equals eventId. An id that matches no row deletes nothing and
   * raises no error.
   */
  public void deleteEvents(String eventId)
  {
    SQLiteDatabase db = this.getWritableDatabase();
    db.delete(USER_EVENT_TABLE_NAME,
        "id=?",
        new String[]{eventId});
  }

  public boolean getCountrySelected(String countryName)
  {
    boolean result = false;
    SQLiteDatabase db = this.getWritableDatabase();

    // countryName is bound as a parameter, so quotes in a name cannot change the SQL.
    // String.valueOf turns a null argument into the text "null", which is then searched as an
    // ordinary name.
    Cursor res = db.rawQuery("select * from " + COUNTRY_TABLE_NAME + " where " + COUNTRY_NAME + "=?", new String[]{String.valueOf(countryName)});
    res.moveToFirst();

    // getCount counts every matching row, so a name stored twice still gives true, just as a name
    // stored once does.
    if (res.getCount() > 0)
    {
      result = true;
    }
    res.close();
    return result;
  }

  public List<String> getCountry()
  {
    SQLiteDatabase db = this.getWritableDatabase();
    List<String> array_list = new ArrayList<>();
    // Reads every stored country with no filter and no ordering.
    Cursor result = db.rawQuery("select * from " + COUNTRY_TABLE_NAME + "", null);
    result.moveToFirst();

    // An empty table ends the loop at once and yields an empty list.
    while (!result.isAfterLast())
    {
      array_list.add(result.getString(result.getColumnIndex(COUNTRY_NAME)));
      result.moveToNext();
    }
    result.close();
    return array_list;
  }

  public long insertCountry(String countryName)
  {
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues contentValues = new ContentValues();
    contentValues.put(COUNTRY_NAME,countryName);
    // Returns the new row id, or -1 if the insert fails. A name that is already present is added
    // again instead of being rejected.
    return db.insert(COUNTRY_TABLE_NAME,null,contentValues);
  }

  public void deleteCountry(String countryName)
  {
    SQLiteDatabase db = this.getWritableDatabase();
    // Deletes every row with this exact name, so duplicates made by repeated insertCountry calls
    // are all removed together.
    db.delete(COUNTRY_TABLE_NAME,"country_name=?", new String[]{countryName});
  }

}
