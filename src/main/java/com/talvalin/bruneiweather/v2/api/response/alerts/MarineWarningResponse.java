package com.talvalin.bruneiweather.v2.api.response.alerts;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import json.JsonKey;

public class MarineWarningResponse extends BaseResponse {
    
    /**
     * Starts as an empty MarineWarning, so getWarning has an object to return before any data is
     * bound.
     */
    @JsonKey("data")
    private MarineWarning warning = new MarineWarning();
    
    public MarineWarning getWarning() {
        return warning;
    }
}
