/*
 * Supplies the response_code string that the response classes extending it inherit from JSON.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Base implements Serializable
{
    @SerializedName("response_code")
    private String responseCode;

    public String getResponseCode()
    {
        return responseCode;
    }
}
