/*
 * Immutable bundle of everything one calendar month shows. The official events and the user's
 * events stay in separate objects, and nothing here merges or checks them.
 */
package calendar;

import java.util.List;

/**
 * One calendar month as shown: its title, the day counts, the official and the user events.
 */
public class CalendarResultWrapper {
    private final String title;
    private final List<CalendarDayCount> dayCounts;
    private final CalendarEvents2 events;
    private final CalendarEventResponse eventResponse;

    /**
     * The parts are stored as given; no part is checked against another, so dayCounts need not
     * match either event source.
     */
    public CalendarResultWrapper(String title, List<CalendarDayCount> dayCounts, CalendarEvents2 events,
                                 CalendarEventResponse eventResponse) {
        this.title = title;
        this.dayCounts = dayCounts;
        this.events = events;
        this.eventResponse = eventResponse;
    }

    public String getTitle() {
        return title;
    }

    public List<CalendarDayCount> getDayCounts() {
        return dayCounts;
    }

    public CalendarEvents2 getEvents() {
        return events;
    }

    public CalendarEventResponse getEventResponse() {
        return eventResponse;
    }
}
