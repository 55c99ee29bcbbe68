// Stand-in for FlexibleCalendar (com.p_v.flexiblecalendar), written from the app's calls: the view
// of one day in FlexibleCalendarView's month grid, and the cell types the grid asks cells for.
package com.p_v.flexiblecalendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.p_v.flexiblecalendar.entity.CalendarEvent;

import java.util.List;

public abstract class BaseCellView extends TextView {

    public static final int TODAY = 0;
    public static final int SELECTED = 1;
    public static final int REGULAR = 3;
    public static final int SELECTED_TODAY = 4;

    public BaseCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The day's events (an empty list for none), given before the cell is laid out. */
    public abstract void setEvents(List<? extends CalendarEvent> events);
}
