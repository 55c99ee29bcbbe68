/*
 * Request body for creating a calendar event; Gson sends each field under its own name.
 */
package com.talvalin.bruneiweather.v2.api.request;

public class CalendarAddRequest extends BaseRequest {

    private String title;
    private String location;
    private String description;
    /**
     * Boxed, so null is allowed, and with Gson's default settings the reminder key is then left
     * out.
     */
    private Integer reminder;
    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    private String start_time;
    private String end_time;

    public CalendarAddRequest(String title, String location, String description, Integer reminder,
                              String start_time, String end_time) {
        this.title = title;
        this.location = location;
        this.description = description;
        this.reminder = reminder;
        this.start_time = start_time;
        this.end_time = end_time;
    }
}
