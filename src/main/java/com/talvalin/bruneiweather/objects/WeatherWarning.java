package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;

public class WeatherWarning extends Base implements Serializable {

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
        @c_2("issued_at")
        private String issuedAt;
        @c_2("remarks_eng")
        private String remarksEn;
        @c_2("remarks_bm")
        private String remarksMs;
        /**
         * The stage keys have no counterpart in WatersWarning and are kept apart from the header
         * keys below.
         */
        @c_2("stage_eng")
        private String stageEn;
        @c_2("stage_bm")
        private String stageMs;
        /**
         * The header keys fill stageTitleEn/Ms here, the same keys other classes expose as
         * headerEn/Ms.
         */
        @c_2("header_eng")
        private String stageTitleEn;
        @c_2("header_bm")
        private String stageTitleMs;
        @c_2("colour")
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
