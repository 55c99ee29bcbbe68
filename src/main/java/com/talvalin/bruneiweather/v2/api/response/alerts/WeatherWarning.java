package com.talvalin.bruneiweather.v2.api.response.alerts;

import json.JsonKey;

/**
 * Unlike the marine warning, the header_* keys fill the stageTitle* fields. The stage_* keys carry
 * a separate stage text.
 */
public class WeatherWarning {
    
    @JsonKey("issued_at")
    private String issuedAt;
    
    @JsonKey("ends_at")
    private String endsAt;
    
    @JsonKey("colour")
    private String warningColour;
    
    @JsonKey("header_bm")
    private String stageTitleMs;
    
    @JsonKey("header_eng")
    private String stageTitleEn;
    
    @JsonKey("stage_eng")
    private String stageEn;
    
    @JsonKey("stage_bm")
    private String stageMs;
    
    @JsonKey("remarks_eng")
    private String remarksEn;
    
    @JsonKey("remarks_bm")
    private String remarksMs;
    
    /**
     * Only the name as received. No path or URL is built from it here.
     */
    @JsonKey("image_name")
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
