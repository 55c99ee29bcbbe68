/*
 * Immutable pair of a day and how many events it holds; the count is stored as given, without
 * range checks.
 */
package calendar;

import java.time.LocalDate;

/**
 * How many events one day of the month holds (the calendar's dots).
 */
public class CalendarDayCount {
    private final LocalDate date;
    private final int count;

    public CalendarDayCount(LocalDate date, int count) {
        this.date = date;
        this.count = count;
    }

    public LocalDate getDate() {
        return date;
    }

    public int getCount() {
        return count;
    }
}
