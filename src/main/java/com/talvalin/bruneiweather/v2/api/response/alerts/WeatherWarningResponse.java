/*
 * Wraps a WeatherWarning under the JSON key "data", on top of BaseResponse.
 */
package com.talvalin.bruneiweather.v2.api.response.alerts;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class WeatherWarningResponse extends BaseResponse {
    
    /**
     * There is no initializer, so getWarning returns null when "data" is absent and callers must
     * check for that.
     */
    @SerializedName("data")
    private WeatherWarning warning;
    
    public WeatherWarning getWarning() {
        return warning;
    }
}
