/*
 * Keeps alarms in an SQLite table created on first open, with one helper instance shared per
 * application context. toValues maps an AlarmModel's time, label and seven day flags to columns.
 * getAlarms reverses that mapping to rebuild the models. Updates and deletes match on the model's
 * id, so a model must carry the id that addAlarm returned. The schema is at version 1.
 */
package calendar.events.schedule.date.agenda.DatabaseHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import calendar.events.schedule.date.agenda.Model.AlarmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the alarms of the alarms screen: one row per alarm with its time, label and a 0/1
 * column per weekday, Monday first.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "alarms.db";
    private static final String TABLE_NAME = "alarms";
    private static final String COL_ID = "_id";
    private static final String COL_TIME = "time";
    private static final String COL_LABEL = "label";
    /**
     * Order matters: index i pairs with AlarmModel.MON + i, so "mon" is day 1 and "sun" is day 7.
     * Reordering this array would shift every stored weekday.
     */
    private static final String[] COL_DAYS = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};

    private static DatabaseHelper sInstance;
    private final Context context;

    /** One helper per application; a new application (as in each test) gets its own. */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Only the application context is kept, so an activity passed in is not held by the shared
        // instance.
        Context appContext = context.getApplicationContext();
        if (sInstance == null || sInstance.context != appContext) {
            sInstance = new DatabaseHelper(appContext);
        }
        return sInstance;
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With the loop below, this builds "... label TEXT, mon INTEGER NOT NULL DEFAULT 0, ...,
        // sun INTEGER NOT NULL DEFAULT 0)".
        StringBuilder sql = new StringBuilder("CREATE TABLE " + TABLE_NAME + " (" + COL_ID
                + " INTEGER PRIMARY KEY AUTOINCREMENT, " + COL_TIME + " INTEGER NOT NULL, " + COL_LABEL + " TEXT");
        for (String day : COL_DAYS) {
            sql.append(", ").append(day).append(" INTEGER NOT NULL DEFAULT 0");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Inserts a new alarm set to now, with no label and no day, and returns its id. */
    public long addAlarm() {
        // The id 0 is never written, because toValues puts no _id column. SQLite assigns the next
        // _id, and insert returns it, or -1 if the insert fails.
        AlarmModel alarm = new AlarmModel(0);
        return getWritableDatabase().insert(TABLE_NAME, null, toValues(alarm));
    }

    public int updateAlarm(AlarmModel alarm) {
        // Returns the number of rows changed; 0 means no row has that id.
        return getWritableDatabase().update(TABLE_NAME, toValues(alarm), COL_ID + "=?",
                new String[]{Long.toString(alarm.getId())});
    }

    public int deleteAlarm(AlarmModel alarm) {
        return getWritableDatabase().delete(TABLE_NAME, COL_ID + "=?",
                new String[]{Long.toString(alarm.getId())});
    }

    public List<AlarmModel> getAlarms() {
        List<AlarmModel> alarms = new ArrayList<>();
        // Rows come back sorted by time, ascending. try-with-resources closes the cursor even when
        // getColumnIndexOrThrow throws for a missing column.
        try (Cursor c = getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, COL_TIME)) {
            while (c.moveToNext()) {
                AlarmModel alarm = new AlarmModel(c.getLong(c.getColumnIndexOrThrow(COL_ID)),
                        c.getLong(c.getColumnIndexOrThrow(COL_TIME)), c.getString(c.getColumnIndexOrThrow(COL_LABEL)));
                for (int i = 0; i < COL_DAYS.length; i++) {
                    // Only a stored 1 reads as true; the day columns default to 0.
                    alarm.setDay(AlarmModel.MON + i, c.getInt(c.getColumnIndexOrThrow(COL_DAYS[i])) == 1);
                }
                alarms.add(alarm);
            }
        }
        return alarms;
    }

    private static ContentValues toValues(AlarmModel alarm) {
        ContentValues values = new ContentValues();
        // A null label is stored as NULL, which the label column allows.
        values.put(COL_TIME, alarm.getTime());
        values.put(COL_LABEL, alarm.getLabel());
        for (int i = 0; i < COL_DAYS.length; i++) {
            values.put(COL_DAYS[i], alarm.getDay(AlarmModel.MON + i) ? 1 : 0);
        }
        return values;
    }
}
