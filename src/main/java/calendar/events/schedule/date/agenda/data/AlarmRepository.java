/*
 * SQLite helper for one alarm table in its own database file at schema version 1. onCreate makes
 * the table with alarmId as the integer primary key. onUpgrade drops and recreates the table, so
 * any version change loses every stored alarm. insert writes one Alarm's fields as a row.
 */
package calendar.events.schedule.date.agenda.data;

import android.app.Application;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import calendar.events.schedule.date.agenda.Model.Alarm;

/**
 * Stores the alarms that events set, one row each, in their own SQLite file.
 */
public class AlarmRepository extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "alarm_database.db";
    public static final String TABLE_NAME = "alarm_table";

    public AlarmRepository(Application application) {
        super(application, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + TABLE_NAME + " (alarmId integer primary key, title text, time integer, "
                + "started integer, recurring integer, tone text, vibrate integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row, for example an alarmId already
     * stored, since insert does not replace.
     */
    public long insert(Alarm alarm) {
        ContentValues values = new ContentValues();
        values.put("alarmId", alarm.getAlarmId());
        values.put("title", alarm.getTitle());
        values.put("time", alarm.getTimeInMillis());
        // The boolean fields go in through ContentValues booleans and land as 1 or 0 in the
        // integer columns.
        values.put("started", alarm.isStarted());
        values.put("recurring", alarm.isRecurring());
        values.put("tone", alarm.getTone());
        values.put("vibrate", alarm.isVibrate());
        return getWritableDatabase().insert(TABLE_NAME, null, values);
    }
}
