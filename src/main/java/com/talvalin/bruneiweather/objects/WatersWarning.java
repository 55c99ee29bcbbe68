package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;

public class WatersWarning extends Base implements Serializable {

    /**
     * Starts as an empty Warning, so getWarning() is non-null until the field is replaced.
     */
    @c_2("data")
    private Warning warning = new Warning();

    public Warning getWarning() {
        return warning;
    }

    public static class Warning implements Serializable {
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
        /**
         * warningMode is the only field here without an annotation key.
         */
        private String warningMode;
        /**
         * The colour is kept as a String and returned unparsed.
         */
        @c_2("colour")
        private String warningColour;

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
}
