package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;

public class WeatherAdvisory extends Base implements Serializable {

    /**
     * Starts as an empty Advisory, so getAdvisory() is non-null until the field is replaced.
     */
    @c_2("data")
    private Advisory advisory = new Advisory();

    public Advisory getAdvisory() {
        return advisory;
    }

    /**
     * Uses the same header, remarks and time keys as WatersWarning.Warning, without colour or
     * mode.
     */
    public static class Advisory implements Serializable {
        @c_2("ends_at")
        private String endsAt;
        @c_2("header_eng")
        private String headerEn;
        @c_2("header_bm")
        private String headerMs;
        @c_2("issued_at")
        private String issuedAt;
        @c_2("remarks_eng")
        private String remarksEn;
        @c_2("remarks_bm")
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
