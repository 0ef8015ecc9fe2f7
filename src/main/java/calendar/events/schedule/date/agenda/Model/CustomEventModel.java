/*
 * Holds the fields of one user-created event as a plain mutable bean, with the default constructor
 * and a getter and setter for each field. The setters do no checks or conversion. Every text field
 * is null and id is 0 until its setter runs, so readers must handle unset values. Dates, the
 * all-day value, colour, duration and both reminders are held as text. A caller that needs a
 * number, date or boolean parses the text itself, and any string is accepted here, including one
 * that will not parse.
 */
package calendar.events.schedule.date.agenda.Model;

/**
 * One user-created event as stored by DBHelper; every value but the id is text.
 */
public class CustomEventModel {
    /**
     * Never assigned by this class, so a model that has not been given its stored id reads 0.
     */
    private int id;
    private String title;
    private String startDate;
    private String endDate;
    private String description;
    private String eventLocation;
    private String displayName;
    /**
     * Text rather than a boolean; this class does not limit what it holds.
     */
    private String allDay;
    /**
     * Stored exactly as given; nothing here checks that it names a colour.
     */
    private String eventColor;
    private String eventTimeZone;
    private String eventDuration;
    private String eventNotificationReminder;
    private String eventAlarmReminder;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventLocation() {
        return eventLocation;
    }

    public void setEventLocation(String eventLocation) {
        this.eventLocation = eventLocation;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getAllDay() {
        return allDay;
    }

    public void setAllDay(String allDay) {
        this.allDay = allDay;
    }

    public String getEventColor() {
        return eventColor;
    }

    public void setEventColor(String eventColor) {
        this.eventColor = eventColor;
    }

    public String getEventTimeZone() {
        return eventTimeZone;
    }

    public void setEventTimeZone(String eventTimeZone) {
        this.eventTimeZone = eventTimeZone;
    }

    public String getEventDuration() {
        return eventDuration;
    }

    public void setEventDuration(String eventDuration) {
        this.eventDuration = eventDuration;
    }

    public String getEventNotificationReminder() {
        return eventNotificationReminder;
    }

    public void setEventNotificationReminder(String eventNotificationReminder) {
        this.eventNotificationReminder = eventNotificationReminder;
    }

    public String getEventAlarmReminder() {
        return eventAlarmReminder;
    }

    public void setEventAlarmReminder(String eventAlarmReminder) {
        this.eventAlarmReminder = eventAlarmReminder;
    }
}
