/*
 * Holds one entry from a calendar day's "bdmd" list: a colour, stage text, header, remarks, and
 * issue and end times, with text in "_eng" and "_bm" pairs. Its keys match WeatherWarning's except
 * that it has no "image_name".
 */
package com.talvalin.bruneiweather.v2.api.response.calendar;

import com.google.gson.annotations.SerializedName;

public class EventBdmd {
    
    /**
     * Unannotated, so under Gson's default naming it is read from the key "colour".
     */
    private String colour;
    
    @SerializedName("stage_eng")
    private String stageEn;
    
    @SerializedName("stage_bm")
    private String stageBm;
    
    @SerializedName("remarks_eng")
    private String remarksEng;
    
    @SerializedName("remarks_bm")
    private String remarksBm;
    
    @SerializedName("header_eng")
    private String headerEng;
    
    @SerializedName("header_bm")
    private String headerBm;
    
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
    
    public String getStageBm() {
        return stageBm;
    }
    
    public String getStageEn() {
        return stageEn;
    }
}
