/*
 * Holds one entry from a calendar day's "marine" list: colour, forecaster, header and remarks text
 * in "_eng" and "_bm" pairs, a numeric warning id, and issue and end times.
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import com.google.gson.annotations.SerializedName;

public class EventMarine {
    private String colour;
    private String forecaster;
    @SerializedName("header_eng")
    private String headerEng;
    @SerializedName("header_bm")
    private String headerBm;
    @SerializedName("remarks_eng")
    private String remarksEng;
    @SerializedName("remarks_bm")
    private String remarksBm;
    /**
     * This is a primitive, so a missing key gives 0.
     */
    private int warningID;
    
    @SerializedName("issued_at")
    private String issuedAt;
    
    @SerializedName("ends_at")
    private String endsAt;
    
    
    public String getColour() {
        return colour;
    }
    
    public String getEndsAt() {
        return endsAt;
    }
    
    public String getForecaster() {
        return forecaster;
    }
    
    public String getHeaderBm() {
        return headerBm;
    }
    
    public String getHeaderEng() {
        return headerEng;
    }
    
    public String getIssuedAt() {
        return issuedAt;
    }
    
    public String getRemarksBm() {
        return remarksBm;
    }
    
    public String getRemarksEng() {
        return remarksEng;
    }
    
    public int getWarningID() {
        return warningID;
    }
}
