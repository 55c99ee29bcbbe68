/*
 * Immutable pair of a date and its events. The list is kept by reference and typed Object, so its
 * items can be of any class.
 */
package calendarday;

import java.time.LocalDate;
import java.util.List;

/**
 * The events of one calendar day.
 */
public class CalendarDay {
    private final LocalDate date;
    private final List<Object> events;

    public CalendarDay(LocalDate date, List<Object> events) {
        this.date = date;
        this.events = events;
    }

    public LocalDate getDate() {
        return date;
    }

    public List<Object> getEvents() {
        return events;
    }
}
