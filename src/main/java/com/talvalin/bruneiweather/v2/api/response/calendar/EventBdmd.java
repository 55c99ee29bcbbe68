package com.talvalin.bruneiweather.v2.api.response.calendar;

import json.JsonKey;

public class EventBdmd {
    
    private String colour;
    
    /**
     * The stage fields end in En and Bm, while the other text fields use Eng and Bm for the same
     * key suffixes.
     */
    @JsonKey("stage_eng")
    private String stageEn;
    
    @JsonKey("stage_bm")
    private String stageBm;
    
    @JsonKey("remarks_eng")
    private String remarksEng;
    
    @JsonKey("remarks_bm")
    private String remarksBm;
    
    @JsonKey("header_eng")
    private String headerEng;
    
    @JsonKey("header_bm")
    private String headerBm;
    
    /**
     * issued_at and ends_at stay raw strings.
     */
    @JsonKey("issued_at")
    private String issuedAt;
    
    @JsonKey("ends_at")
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
