/*
 * Holds the calendar payload: the current monsoon as a numeric type with two names, and the list
 * of per-date event groups.
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CalendarData {
    
    /**
     * This is a primitive int, so a missing key reads as 0.
     */
    @SerializedName("monsoon_type")
    private int monsoonType;
    
    @SerializedName("monsoon")
    private String monsoonNameEn;
    
    @SerializedName("monsoon_bm")
    private String monsoonNameMs;
    
    /**
     * Unannotated, so under Gson's default naming it reads the key "events"; a missing key leaves
     * null, not an empty list.
     */
    private List<CalendarEvents> events;
    
    public List<CalendarEvents> getEvents() {
        return events;
    }
    
    public String getMonsoonNameEn() {
        return monsoonNameEn;
    }
    
    public String getMonsoonNameMs() {
        return monsoonNameMs;
    }
    
    public int getMonsoonType() {
        return monsoonType;
    }
}
