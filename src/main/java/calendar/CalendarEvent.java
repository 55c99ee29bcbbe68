/*
 * Immutable official calendar event. getTitleDescription prefixes the title with a localized label
 * chosen by the event type, and the other getters return the stored strings unchanged.
 */
package calendar;

import android.content.Context;

import com.talvalin.bruneiweather.R;

/**
 * An official event of a day: a BDMD event, an advisory or a marine warning.
 */
public class CalendarEvent {
    public enum EventType { BDMD, ADVISORY, MARINE }

    private final EventType type;
    private final String title;
    private final String start;
    private final String end;
    private final String remark;

    public CalendarEvent(EventType type, String title, String start, String end, String remark) {
        this.type = type;
        this.title = title;
        this.start = start;
        this.end = end;
        this.remark = remark;
    }

    /**
     * The kind of event, then its title: "BDMD: Open day".
     */
    public String getTitleDescription(Context context) {
        // BDMD takes the default branch. A null type throws NullPointerException at the switch
        // instead of reaching default.
        switch (type) {
            case ADVISORY:
                return context.getString(R.string.weather_advisory) + ": " + title;
            case MARINE:
                return context.getString(R.string.alert_tab_label_marine_warning) + ": " + title;
            default:
                return context.getString(R.string.bdmd) + ": " + title;
        }
    }

    public String getTime() {
        return start;
    }

    public String getDate() {
        return end;
    }

    public String getLocationName(Context context) {
        return remark;
    }
}
