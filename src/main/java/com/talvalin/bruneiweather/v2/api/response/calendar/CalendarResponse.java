/*
 * Wraps CalendarData under the key "data"; data is null if the payload leaves it out.
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

public class CalendarResponse extends BaseResponse {
    
    private CalendarData data;
    
    public CalendarData getData() {
        return data;
    }
}
