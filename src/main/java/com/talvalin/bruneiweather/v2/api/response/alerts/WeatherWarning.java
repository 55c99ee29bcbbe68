/*
 * Holds one staged weather warning parsed by Gson: timing, a colour string, stage name and stage
 * title, remarks, and an image name. Text fields come in "_eng" and "_bm" pairs, so the caller
 * picks the getter for the language it shows.
 */
package com.talvalin.bruneiweather.v2.api.response.alerts;

import com.google.gson.annotations.SerializedName;

public class WeatherWarning {
    
    @SerializedName("issued_at")
    private String issuedAt;
    
    @SerializedName("ends_at")
    private String endsAt;
    
    @SerializedName("colour")
    private String warningColour;
    
    /**
     * The "header_*" keys land in the stageTitle fields here, while MarineWarning and
     * WeatherAdvisory map the same keys to header fields.
     */
    @SerializedName("header_bm")
    private String stageTitleMs;
    
    @SerializedName("header_eng")
    private String stageTitleEn;
    
    @SerializedName("stage_eng")
    private String stageEn;
    
    @SerializedName("stage_bm")
    private String stageMs;
    
    @SerializedName("remarks_eng")
    private String remarksEn;
    
    @SerializedName("remarks_bm")
    private String remarksMs;
    
    /**
     * Only the name from "image_name" is kept; turning it into an image is left to the caller.
     */
    @SerializedName("image_name")
    private String imageName;
    
    
    public String getEndsAt() {
        return endsAt;
    }
    
    public String getImageName() {
        return imageName;
    }
    
    public String getIssuedAt() {
        return issuedAt;
    }
    
    public String getRemarksEn() {
        return remarksEn;
    }
    
    public String getRemarksMs() {
        return remarksMs;
    }
    
    public String getStageEn() {
        return stageEn;
    }
    
    public String getStageMs() {
        return stageMs;
    }
    
    public String getStageTitleEn() {
        return stageTitleEn;
    }
    
    public String getStageTitleMs() {
        return stageTitleMs;
    }
    
    public String getWarningColour() {
        return warningColour;
    }
}
