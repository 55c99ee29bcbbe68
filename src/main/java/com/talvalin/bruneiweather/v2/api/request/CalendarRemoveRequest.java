/*
 * Request body naming, by id, the calendar event to remove.
 */
package com.talvalin.bruneiweather.v2.api.request;

public class CalendarRemoveRequest extends BaseRequest {

    private int id;

    public CalendarRemoveRequest(int id) {
        this.id = id;
    }
}
