/*
 * Immutable holder for the user's events of a month; both lists are kept by reference, so later
 * changes to the lists passed in show through the getters.
 */
package calendar;

import java.util.List;

import calendarday.CalendarDay;

/**
 * The user's events: the selected day's title and events, and every day's events.
 */
public class CalendarEventResponse {
    private final String title;
    private final List<Object> events;
    private final List<CalendarDay> days;

    /**
     * events holds only the selected day's entries, while days holds one CalendarDay per day with
     * its own list.
     */
    public CalendarEventResponse(String title, List<Object> events, List<CalendarDay> days) {
        this.title = title;
        this.events = events;
        this.days = days;
    }

    public String getTitle() {
        return title;
    }

    public List<Object> getEvents() {
        return events;
    }

    public List<CalendarDay> getDays() {
        return days;
    }
}
