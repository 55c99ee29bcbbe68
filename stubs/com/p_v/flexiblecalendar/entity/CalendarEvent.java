// Stand-in for FlexibleCalendar (com.p_v.flexiblecalendar), written from the app's calls: one
// event marker of a day, carrying the colour value its cell view draws it with.
package com.p_v.flexiblecalendar.entity;

public class CalendarEvent {

    private final int color;

    public CalendarEvent(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
