package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;

public class WeatherUpdate extends Base implements Serializable {

    /**
     * Starts as an empty Update, so getUpdate() is non-null until the field is replaced.
     */
    @c_2("data")
    private Update update = new Update();

    public Update getUpdate() {
        return update;
    }

    public static class Update implements Serializable {
        @c_2("ends_at")
        private String endsAt;
        @c_2("header_eng")
        private String headerEn;
        @c_2("header_bm")
        private String headerMs;
        /**
         * The key is "issueDate", not "issued_at" as in the other alert classes, though the getter
         * is still getIssuedAt().
         */
        @c_2("issueDate")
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
