/*
 * Models a marine warning response as Gson reads it. The data key fills a Warning with start and
 * end times, paired _eng and _bm headers and remarks, a mode and a colour, all kept as strings.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WatersWarning extends Base implements Serializable {

    /**
     * Because this starts as an empty Warning, getWarning returns a non-null object even when the
     * data key is missing.
     */
    @SerializedName("data")
    private Warning warning = new Warning();

    public Warning getWarning() {
        return warning;
    }

    public static class Warning implements Serializable {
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
        private String warningMode;
        /**
         * The colour is kept as the raw string the server sends.
         */
        @SerializedName("colour")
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
