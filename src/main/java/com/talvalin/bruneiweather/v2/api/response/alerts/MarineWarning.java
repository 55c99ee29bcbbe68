package com.talvalin.bruneiweather.v2.api.response.alerts;

import json.JsonKey;

/**
 * Body of a marine warning. Every field stays the raw string received, so times and colours are
 * not parsed or checked here.
 */
public class MarineWarning {
    
    @JsonKey("colour")
    private String warningColour;
    
    @JsonKey("issued_at")
    private String issuedAt;
    
    @JsonKey("ends_at")
    private String endsAt;
    
    /**
     * Keys ending in _bm fill fields ending in Ms, so match server keys by the annotation, not the
     * field name.
     */
    @JsonKey("header_bm")
    private String headerMs;
    
    private String warningMode;
    
    @JsonKey("header_eng")
    private String headerEn;
    
    @JsonKey("remarks_bm")
    private String remarksMs;
    
    @JsonKey("remarks_eng")
    private String remarksEn;
    
    
    public String getEndsAt() {
        return endsAt;
    }
    
    public String getHeaderEn() {
        return headerEn;
    }
    
    public String getHeaderMs() {
        return headerMs;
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
    
    public String getWarningColour() {
        return warningColour;
    }
    
    public String getWarningMode() {
        return warningMode;
    }
}
