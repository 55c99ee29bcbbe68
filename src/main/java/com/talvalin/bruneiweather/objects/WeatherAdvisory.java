/*
 * Models a weather advisory response as Gson reads it. The data key fills an Advisory with issued
 * and end times plus paired _eng and _bm headers and remarks, all as raw strings.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherAdvisory extends Base implements Serializable {

    /**
     * Because this starts as an empty Advisory, a missing data key gives all-null fields rather
     * than a null Advisory.
     */
    @SerializedName("data")
    private Advisory advisory = new Advisory();

    public Advisory getAdvisory() {
        return advisory;
    }

    /**
     * Serializable as well, so the whole response can pass through Java serialization.
     */
    public static class Advisory implements Serializable {
        @SerializedName("ends_at")
        private String endsAt;
        @SerializedName("header_eng")
        private String headerEn;
        @SerializedName("header_bm")
        private String headerMs;
        @SerializedName("issued_at")
        private String issuedAt;
        @SerializedName("remarks_eng")
        private String remarksEn;
        @SerializedName("remarks_bm")
        private String remarksMs;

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
}
