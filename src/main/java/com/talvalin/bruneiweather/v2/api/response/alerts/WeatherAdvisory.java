package com.talvalin.bruneiweather.v2.api.response.alerts;

import json.JsonKey;

/**
 * Same keys as MarineWarning except colour. issued_at and ends_at stay raw strings, so callers
 * handle any date format or time zone.
 */
public class WeatherAdvisory {
    
    @JsonKey("issued_at")
    private String issuedAt;
    
    @JsonKey("ends_at")
    private String endsAt;
    
    @JsonKey("header_bm")
    private String headerMs;
    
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
}
