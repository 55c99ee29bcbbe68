/*
 * Request body asking for one day's hourly tide at one location.
 */
package com.talvalin.bruneiweather.v2.api.request;

public class TideRequest extends BaseRequest {

    /**
     * "yyyy-MM-dd"
     */
    private String date;
    /**
     * The location id is sent as text.
     */
    private String location_id;

    public TideRequest(String date, String location_id) {
        this.date = date;
        this.location_id = location_id;
    }
}
