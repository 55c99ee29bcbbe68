/*
 * Wraps a MarineWarning under the JSON key "data", on top of BaseResponse.
 */
package com.talvalin.bruneiweather.v2.api.response.alerts;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class MarineWarningResponse extends BaseResponse {
    
    /**
     * The initializer means getWarning returns an empty warning rather than null when "data" is
     * absent; its getters then return null.
     */
    @SerializedName("data")
    private MarineWarning warning = new MarineWarning();
    
    public MarineWarning getWarning() {
        return warning;
    }
}
