/*
 * Holds one shared string key for a to-do id.
 */
package calendar.events.schedule.date.agenda.Util;

public class Constants {
    public static final String TODO_ID = "todo_id";
}
