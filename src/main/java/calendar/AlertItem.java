/*
 * Immutable holder for one user calendar event. Title, location, start and end each have two
 * getters that return the same field, so layouts that bind either name see the same value.
 */
package calendar;

/**
 * A user's own calendar event. An all-day event has no start and end times.
 */
public class AlertItem {
    private final int eventId;
    private final String title;
    private final String location;
    private final String startText;
    private final String endText;

    /**
     * Leaves start and end null, which makes isTitleShown and isHeader true.
     */
    public AlertItem(int eventId, String title, String location) {
        this(eventId, title, location, null, null);
    }

    /**
     * Only a null startText marks an all-day event, whatever endText holds; an empty string does
     * not.
     */
    public AlertItem(int eventId, String title, String location, String startText, String endText) {
        this.eventId = eventId;
        this.title = title;
        this.location = location;
        this.startText = startText;
        this.endText = endText;
    }

    public int getEventId() {
        return eventId;
    }

    public String getTitle() {
        return title;
    }

    public String getDetailText() {
        return title;
    }

    public String getSubtitle() {
        return location;
    }

    public String getNoteText() {
        return location;
    }

    public String getStartText() {
        return startText;
    }

    public String getValue() {
        return startText;
    }

    public String getEndText() {
        return endText;
    }

    public String getDetail() {
        return endText;
    }

    /** True for an all-day event: the swipe row then hides the start and the note. */
    public boolean isTitleShown() {
        return startText == null;
    }

    /** True for an all-day event. */
    public boolean isHeader() {
        return startText == null;
    }
}
