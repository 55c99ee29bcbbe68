/*
 * Immutable holder for the month's official calendar data. The lists are kept by reference, not
 * copied. Two getters return the same event list, and the icon getter always gives the same
 * drawable.
 */
package calendar;

import android.content.Context;

import com.talvalin.bruneiweather.R;

import java.util.List;

import calendarday.CalendarDay;
import calendarday.MonsoonInfo;

/**
 * The official events: the monsoon, the month's name, the selected day's title and events, and
 * every day's events.
 */
public class CalendarEvents2 {
    private final MonsoonInfo info;
    private final String footer;
    private final String summary;
    private final List<Object> eventList;
    private final List<CalendarDay> days;

    public CalendarEvents2(MonsoonInfo info, String footer, String summary, List<Object> eventList, List<CalendarDay> days) {
        this.info = info;
        this.footer = footer;
        this.summary = summary;
        this.eventList = eventList;
        this.days = days;
    }

    public MonsoonInfo getInfo() {
        return info;
    }

    public String getFooter() {
        return footer;
    }

    public String getSummary() {
        return summary;
    }

    /**
     * Always returns R.drawable.rain_v2, whatever the monsoon.
     */
    public int getIconResource(Context context) {
        return R.drawable.rain_v2;
    }

    public List<Object> getEventList() {
        return eventList;
    }

    /**
     * The same list as getEventList, under the name CalendarEventResponse also uses.
     */
    public List<Object> getEvents() {
        return eventList;
    }

    public List<CalendarDay> getDays() {
        return days;
    }
}
