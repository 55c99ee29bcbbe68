/*
 * Wraps the alert payload under the JSON key "data", which Gson parses into a DrawerState from the
 * drawer package.
 */
package com.talvalin.bruneiweather.v2.api.response.home;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import drawer.DrawerState;

public class AlertsResponse extends BaseResponse {
    
    /**
     * Built in advance, so getAlerts returns a default DrawerState rather than null when "data" is
     * missing.
     */
    @SerializedName("data")
    private DrawerState alerts = new DrawerState();
    
    public DrawerState getAlerts() {
        return alerts;
    }
}
