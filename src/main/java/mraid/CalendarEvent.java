/*
 * Holds one calendar event as final public fields, each set once by the constructor.
 * CalendarEventParser builds it, so title may come from the description, and end and every text
 * field may be null.
 */
package mraid;

import java.util.Date;

/** An MRAID createCalendarEvent request. */
public final class CalendarEvent {
    public final String title;
    public final Date start;
    public final Date end;
    public final String description;
    public final String location;
    public final String status;
    public final String transparency;
    public final String recurrence;

    public CalendarEvent(String title, Date start, Date end, String description, String location, String status, String transparency, String recurrence) {
        this.title = title;
        this.start = start;
        this.end = end;
        this.description = description;
        this.location = location;
        this.status = status;
        this.transparency = transparency;
        this.recurrence = recurrence;
    }
}
