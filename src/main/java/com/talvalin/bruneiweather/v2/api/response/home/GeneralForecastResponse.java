/*
 * Wraps the forecast that Gson reads from the response's "data" key alongside the inherited
 * responseCode, and toString prints both.
 */
package com.talvalin.bruneiweather.v2.api.response.home;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class GeneralForecastResponse extends BaseResponse {
    @SerializedName("data")
    private GeneralForecast generalForecast;

    public GeneralForecast getGeneralForecast(){
        return generalForecast;
    }

    @Override
    public String toString() {
        return "GeneralForecastResponse{" +
                "responseCode=" + responseCode +
                ", generalForecast=" + generalForecast +
                '}';
    }
}
