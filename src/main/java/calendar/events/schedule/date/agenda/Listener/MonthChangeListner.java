/*
 * Callback through which the implementer is handed a MonthModel when the month changes.
 */
package calendar.events.schedule.date.agenda.Listener;

import calendar.events.schedule.date.agenda.Model.MonthModel;

public interface MonthChangeListner {
    void onmonthChange(MonthModel monthModel);
}
