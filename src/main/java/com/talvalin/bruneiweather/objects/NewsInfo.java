/*
 * Maps a news response: the "data" array becomes a list of bilingual News items, and a separate
 * "special_alert" object wraps one Alert. That object is itself a response with its own response
 * code. Callers reach the alert through getSpecialAlert and then getAlert, and either may return
 * null because neither field has a default. The news list starts empty and is replaced when the
 * JSON supplies it.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsInfo extends Base implements Serializable
{
    @SerializedName("data")
    private List<News> newsList;

    /**
     * Not pre-created in the constructor, so this is null when the JSON has no special_alert key.
     */
    @SerializedName("special_alert")
    private SpecialAlert specialAlert;

    public NewsInfo()
    {
        newsList = new ArrayList<>();
    }

    public List<News> getNewsList() {
        return newsList;
    }

    public SpecialAlert getSpecialAlert()
    {
        return specialAlert;
    }


    /**
     * Extends Base, so the nested alert carries its own response_code, separate from the outer
     * one.
     */
    public static class SpecialAlert extends Base implements Serializable
    {
        @SerializedName("data")
        private Alert alert;

        public Alert getAlert()
        {
            return alert;
        }
    }

    /**
     * Single alert record; magnitude is a double and reads 0.0 when absent, while strings such as
     * storm_name stay null.
     */
    public static class Alert implements Serializable
    {
        @SerializedName("alert_date")
        private String dateTime;

        private String location;
        private double magnitude;

        @SerializedName("remarks")
        private String remarksEn;

        @SerializedName("remarks_bm")
        private String remarksMs;

        @SerializedName("storm_name")
        private String stormName;

        @SerializedName("alert_type")
        private String typeEn;

        @SerializedName("alert_type_bm")
        private String typeMs;

        public String getDateTime() {
            return dateTime;
        }

        public String getLocation() {
            return location;
        }

        public double getMagnitude() {
            return magnitude;
        }

        public String getRemarksEn() {
            return remarksEn;
        }

        public String getRemarksMs() {
            return remarksMs;
        }

        public String getStormName() {
            return stormName;
        }

        public String getTypeEn() {
            return typeEn;
        }

        public String getTypeMs() {
            return typeMs;
        }
    }

    /**
     * News item with title and content in _eng and _bm forms; the date is a raw string.
     */
    public static class News implements Serializable
    {
        @SerializedName("content_eng")
        private String contentEn;

        @SerializedName("content_bm")
        private String contentMs;

        @SerializedName("date")
        private String dateTime;

        @SerializedName("header_eng")
        private String titleEn;

        @SerializedName("header_bm")
        private String titleMs;

        public News()
        {
            super();
        }

        public String getContentEn() {
            return contentEn;
        }

        public String getContentMs() {
            return contentMs;
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getTitleMs() {
            return titleMs;
        }
    }
}
