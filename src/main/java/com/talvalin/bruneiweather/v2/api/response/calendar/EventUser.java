/*
 * Holds one event from a calendar day's "user" list: id, title, description, location, start and
 * end times, and reminder and repeat settings stored as ints.
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import com.google.gson.annotations.SerializedName;

public class EventUser {
    
    public String getDescription() {
        return description;
    }
    
    public String getEndTime() {
        return endTime;
    }
    
    public int getId() {
        return id;
    }
    
    public String getLocation() {
        return location;
    }
    
    public int getReminder() {
        return reminder;
    }
    
    public int getRepeats() {
        return repeats;
    }
    
    public String getStartTime() {
        return startTime;
    }
    
    public String getTitle() {
        return title;
    }
    
    /**
     * Only start_time and end_time are renamed. The other fields read keys named exactly like them
     * under Gson's default naming, and the int fields read 0 when absent.
     */
    private int id;
    private String title;
    private String description;
    
    @SerializedName("start_time")
    private String startTime;
    
    @SerializedName("end_time")
    private String endTime;
    private int reminder;
    private String location;
    private int repeats;

}
