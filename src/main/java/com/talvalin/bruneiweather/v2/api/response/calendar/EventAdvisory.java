package com.talvalin.bruneiweather.v2.api.response.calendar;

import json.JsonKey;

/**
 * Field suffixes follow the keys here (Eng, Bm), while WeatherAdvisory uses En and Ms for the same
 * keys.
 */
public class EventAdvisory {
    
    /**
     * Times stay raw strings with no parsing.
     */
    @JsonKey("issued_at")
    private String issuedAt;
    @JsonKey("ends_at")
    private String endsAt;
    @JsonKey("remarks_eng")
    private String remarksEng;
    @JsonKey("remarks_bm")
    private String remarksBm;
    @JsonKey("header_eng")
    private String headerEng;
    @JsonKey("header_bm")
    private String headerBm;
    
    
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
}
