/*
 * Gson model of the field every reply shares; subclasses add their own fields and inherit
 * responseCode.
 */
package com.talvalin.bruneiweather.v2.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every reply: the server's code, compared as text ("101" success, "102" none or
 * limit, "201" insufficient fields, "301" no API key, "302" invalid API key).
 */
public class BaseResponse {

    /**
     * Held as text rather than a number, so compare it with equals against "101". It is null when
     * the reply has no response_code key.
     */
    @SerializedName("response_code")
    protected String responseCode;

    public String getResponseCode() {
        return responseCode;
    }
}
