/*
 * Wraps a WeatherAdvisory under the JSON key "data", on top of BaseResponse.
 */
package com.talvalin.bruneiweather.v2.api.response.alerts;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class WeatherAdvisoryResponse extends BaseResponse {
    
    /**
     * Built in advance, so getAdvisory returns an empty advisory rather than null when "data" is
     * missing from the payload.
     */
    @SerializedName("data")
    private WeatherAdvisory advisory = new WeatherAdvisory();
    
    public WeatherAdvisory getAdvisory() {
        return advisory;
    }
}
