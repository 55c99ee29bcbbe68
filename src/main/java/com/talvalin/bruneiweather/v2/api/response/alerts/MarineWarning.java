/*
 * Holds one marine warning that Gson parses from a JSON object. Snake_case keys such as
 * "issued_at" and "header_eng" map onto fields with plain getters, and the text comes in "_eng"
 * and "_bm" pairs. Only Gson reflection sets the fields, so a key missing from the payload leaves
 * its getter returning null.
 */
package com.talvalin.bruneiweather.v2.api.response.alerts;

import com.google.gson.annotations.SerializedName;

public class MarineWarning {
    
    @SerializedName("colour")
    private String warningColour;
    
    @SerializedName("issued_at")
    private String issuedAt;
    
    @SerializedName("ends_at")
    private String endsAt;
    
    @SerializedName("header_bm")
    private String headerMs;
    
    private String warningMode;
    
    @SerializedName("header_eng")
    private String headerEn;
    
    @SerializedName("remarks_bm")
    private String remarksMs;
    
    @SerializedName("remarks_eng")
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
