/*
 * Request body that selects one month of the calendar by year and month.
 */
package com.talvalin.bruneiweather.v2.api.request;

public class CalendarRequest extends BaseRequest {

    private int year;
    /**
     * 1 to 12
     */
    private int month;

    public CalendarRequest(int year, int month) {
        this.year = year;
        this.month = month;
    }
}
