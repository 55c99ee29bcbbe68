/*
 * Models a weather update response as Gson reads it. The data key fills an Update with paired _eng
 * and _bm headers and remarks plus issue and end times, all as raw strings.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherUpdate extends Base implements Serializable {

    /**
     * Because this starts as an empty Update, getUpdate does not return null when the data key is
     * missing.
     */
    @SerializedName("data")
    private Update update = new Update();

    public Update getUpdate() {
        return update;
    }

    public static class Update implements Serializable {
        @SerializedName("ends_at")
        private String endsAt;
        @SerializedName("header_eng")
        private String headerEn;
        @SerializedName("header_bm")
        private String headerMs;
        /**
         * Read from issueDate, not the issued_at key used by the advisory and warning models. A
         * reply that sends issued_at leaves this null.
         */
        @SerializedName("issueDate")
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
