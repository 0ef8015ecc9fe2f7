/*
 * Carries one alarm from DatabaseHelper through LoadAlarmsService's broadcast to the list, which
 * is why it is Parcelable. The id is fixed, while time, label and days can change. Both public
 * constructors start with all seven days false. writeToParcel and the parcel constructor must use
 * the same order: id, time, label, days.
 */
package calendar.events.schedule.date.agenda.Model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;

/**
 * A repeating alarm of the alarms screen: its row id, time, label and the weekdays it repeats
 * on, keyed 1 = Monday ... 7 = Sunday, so valueAt(0..6) reads Monday first.
 */
public final class AlarmModel implements Parcelable {
    public static final int MON = 1, TUE = 2, WED = 3, THU = 4, FRI = 5, SAT = 6, SUN = 7;

    private final long id;
    private long time;
    private String label;
    private final SparseBooleanArray allDays;

    public AlarmModel(long id) {
        // A new model takes the current moment as its time and an empty label.
        this(id, System.currentTimeMillis(), "");
    }

    public AlarmModel(long id, long time, String label) {
        this.id = id;
        this.time = time;
        this.label = label;
        // Putting every key 1 to 7 keeps seven entries. SparseBooleanArray keeps its keys sorted,
        // so valueAt(0) to valueAt(6) runs Monday to Sunday whatever the put order.
        allDays = new SparseBooleanArray(7);
        for (int day = MON; day <= SUN; day++) {
            allDays.put(day, false);
        }
    }

    private AlarmModel(Parcel in) {
        id = in.readLong();
        time = in.readLong();
        label = in.readString();
        allDays = in.readSparseBooleanArray();
    }

    public long getId() {
        return id;
    }

    public int notificationId() {
        // The cast keeps the low 32 bits; id 5 gives notification id 5.
        return (int) id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDay(int day, boolean isAlarmed) {
        allDays.put(day, isAlarmed);
    }

    public boolean getDay(int day) {
        // For a key that was never put, such as 0 or 8, get returns false.
        return allDays.get(day);
    }

    public SparseBooleanArray getDays() {
        // Returns the live array, so changes made through it change this model.
        return allDays;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeLong(time);
        dest.writeString(label);
        dest.writeSparseBooleanArray(allDays);
    }

    public static final Creator<AlarmModel> CREATOR = new Creator<AlarmModel>() {
        @Override
        public AlarmModel createFromParcel(Parcel in) {
            return new AlarmModel(in);
        }

        @Override
        public AlarmModel[] newArray(int size) {
            return new AlarmModel[size];
        }
    };
}
