/*
 * Groups every event reported for one date, with one list per source keyed "marine", "advisory",
 * "weather_watch", "bdmd" and "user".
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CalendarEvents {
    
    /**
     * Kept as the server's raw date string, with no parsing.
     */
    @SerializedName("event_date")
    private String eventDate;
    
    /**
     * Each list stays null when its key is absent, so check for null before iterating. The getters
     * return the stored list itself, not a copy.
     */
    @SerializedName("marine")
    private List<EventMarine> marineEvents;
    
    @SerializedName("advisory")
    private List<EventAdvisory> advisoryEvents;
    
    @SerializedName("weather_watch")
    private List<EventWeatherWatch> weatherWatch;
    
    @SerializedName("bdmd")
    private List<EventBdmd> bdmdEvents;
    
    @SerializedName("user")
    private List<EventUser> userEvents;
    
    public List<EventAdvisory> getAdvisoryEvents() {
        return advisoryEvents;
    }
    
    public List<EventBdmd> getBdmdEvents() {
        return bdmdEvents;
    }
    
    public String getEventDate() {
        return eventDate;
    }
    
    public List<EventMarine> getMarineEvents() {
        return marineEvents;
    }
    
    public List<EventUser> getUserEvents() {
        return userEvents;
    }
    
    public List<EventWeatherWatch> getWeatherWatch() {
        return weatherWatch;
    }
}
