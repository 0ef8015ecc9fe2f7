package calendar.events.schedule.date.agenda.Model;

/**
 * A month of a year, as handed to MonthChangeListner; month is 0-based as in Calendar.
 */
public class MonthModel {
    public final int month;
    public final int year;

    public MonthModel(int month, int year) {
        this.month = month;
        this.year = year;
    }
}
