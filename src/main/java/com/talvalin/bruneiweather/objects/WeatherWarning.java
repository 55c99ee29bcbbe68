/*
 * Models a weather warning response as Gson reads it. The data key fills a Warning with issued and
 * end times, paired _eng and _bm stage names, titles and remarks, and a colour string. All fields
 * stay as the server sends them.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherWarning extends Base implements Serializable {

    /**
     * Because this starts as an empty Warning, getWarning returns an object with null fields when
     * the data key is missing.
     */
    @SerializedName("data")
    private Warning warning = new Warning();

    public Warning getWarning() {
        return warning;
    }

    public static class Warning implements Serializable {
        @SerializedName("ends_at")
        private String endsAt;
        @SerializedName("issued_at")
        private String issuedAt;
        @SerializedName("remarks_eng")
        private String remarksEn;
        @SerializedName("remarks_bm")
        private String remarksMs;
        /**
         * stage_eng and stage_bm hold the stage text itself, and the header keys below give its
         * title.
         */
        @SerializedName("stage_eng")
        private String stageEn;
        @SerializedName("stage_bm")
        private String stageMs;
        /**
         * The stage titles come from header_eng and header_bm, the same keys the other models call
         * their headers.
         */
        @SerializedName("header_eng")
        private String stageTitleEn;
        @SerializedName("header_bm")
        private String stageTitleMs;
        @SerializedName("colour")
        private String warningColour;

        public String getEndsAt() {
            return endsAt;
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

        public String getStageEn() {
            return stageEn;
        }

        public String getStageMs() {
            return stageMs;
        }

        public String getStageTitleEn() {
            return stageTitleEn;
        }

        public String getStageTitleMs() {
            return stageTitleMs;
        }

        public String getWarningColour() {
            return warningColour;
        }
    }
}
