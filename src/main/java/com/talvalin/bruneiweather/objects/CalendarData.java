/*
 * Maps a calendar response from JSON through Gson: the "data" object gives the current monsoon
 * name in two languages and a monsoon type, plus a list of dated Event entries. Each Event groups
 * separate lists of Bdmd, Advisory, WeatherWatch, User and Marine items under one event_date, so a
 * caller walks data, then events, then the list for each kind. No constructor sets defaults, so
 * any key absent from the JSON leaves its reference field null and its int field zero.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalendarData extends Base implements Serializable
{
    private Data data;

    public Data getData()
    {
        return data;
    }

    /**
     * The payload object; like every type here it implements Serializable, so the whole parsed
     * tree can go through Java serialization.
     */
    public static class Data implements Serializable
    {
        /**
         * Key is "events" by field name; Gson fills this List with an ArrayList.
         */
        private List<Event> events;

        @SerializedName("monsoon")
        private String monsoonNameEn;

        @SerializedName("monsoon_bm")
        private String monsoonNameMs;

        /**
         * A numeric code kept as received; nothing here interprets its values.
         */
        @SerializedName("monsoon_type")
        private int monsoonType;

        public List<Event> getEvents()
        {
            return events;
        }

        public String getMonsoonNameEn()
        {
            return monsoonNameEn;
        }

        public String getMonsoonNameMs()
        {
            return monsoonNameMs;
        }

        public int getMonsoonType()
        {
            return monsoonType;
        }
    }

    /**
     * One calendar day's entries grouped by kind; a kind with no JSON key stays null rather than
     * an empty list, so callers must check before iterating.
     */
    public static class Event implements Serializable
    {
        @SerializedName("bdmd")
        private List<Bdmd> bdmdEvents;

        /**
         * Kept as the raw string from the JSON; no date parsing happens in this class.
         */
        @SerializedName("event_date")
        private String eventDate;

        @SerializedName("advisory")
        private List<Advisory> advisoryEvents;

        @SerializedName("weather_watch")
        private List<WeatherWatch> weatherWatch;

        @SerializedName("user")
        private List<User> userEvents;

        @SerializedName("marine")
        private List<Marine> marineEvents;

        public List<Advisory> getAdvisoryEvents()
        {
            return advisoryEvents;
        }

        public List<Bdmd> getBdmdEvents()
        {
            return bdmdEvents;
        }

        public String getEventDate()
        {
            return eventDate;
        }

        public List<Marine> getMarineEvents()
        {
            return marineEvents;
        }

        public List<User> getUserEvents()
        {
            return userEvents;
        }

        public List<WeatherWatch> getWeatherWatch()
        {
            return weatherWatch;
        }
    }

    public static class User implements Serializable
    {
        private String description;

        @SerializedName("end_time")
        private String endTime;

        private int id;
        private String location;
        /**
         * reminder and repeats are plain ints passed through as received; absent keys read as 0.
         */
        private int reminder;
        private int repeats;

        @SerializedName("start_time")
        private String startTime;

        private String title;

        public String getDescription() {
            return description;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getId() {
            return id;
        }

        public String getLocation() {
            return location;
        }

        public int getReminder() {
            return reminder;
        }

        public int getRepeats() {
            return repeats;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Notice whose header, remarks and stage each come in a _bm and an _eng variant; the English
     * stage is exposed as getStageEn although its key is stage_eng.
     */
    public static class Bdmd implements Serializable
    {
        /**
         * Mapped from key "colour" by field name and returned unchanged as a string.
         */
        private String colour;

        @SerializedName("ends_at")
        private String endsAt;

        @SerializedName("header_bm")
        private String headerBm;

        @SerializedName("header_eng")
        private String headerEng;

        /**
         * issued_at and ends_at stay raw strings; comparing or ordering them is left to callers.
         */
        @SerializedName("issued_at")
        private String issuedAt;

        @SerializedName("remarks_bm")
        private String remarksBm;

        @SerializedName("remarks_eng")
        private String remarksEng;

        @SerializedName("stage_bm")
        private String stageBm;

        @SerializedName("stage_eng")
        private String stageEn;

        public String getColour() {
            return colour;
        }

        public String getEndsAt() {
            return endsAt;
        }

        public String getHeaderBm() {
            return headerBm;
        }

        public String getHeaderEng() {
            return headerEng;
        }

        public String getIssuedAt() {
            return issuedAt;
        }

        public String getRemarksBm() {
            return remarksBm;
        }

        public String getRemarksEng() {
            return remarksEng;
        }

        public String getStageBm() {
            return stageBm;
        }

        public String getStageEn() {
            return stageEn;
        }
    }

    /**
     * Same header, remarks and time fields as Bdmd, without colour or stage.
     */
    public static class Advisory implements Serializable
    {
        @SerializedName("ends_at")
        private String endsAt;

        @SerializedName("header_bm")
        private String headerBm;

        @SerializedName("header_eng")
        private String headerEng;

        @SerializedName("issued_at")
        private String issuedAt;

        @SerializedName("remarks_bm")
        private String remarksBm;

        @SerializedName("remarks_eng")
        private String remarksEng;

        public String getEndsAt() {
            return endsAt;
        }

        public String getHeaderBm() {
            return headerBm;
        }

        public String getHeaderEng() {
            return headerEng;
        }

        public String getIssuedAt() {
            return issuedAt;
        }

        public String getRemarksBm() {
            return remarksBm;
        }

        public String getRemarksEng() {
            return remarksEng;
        }
    }

    /**
     * Marine entry: Bdmd-style bilingual header and remarks, plus a forecaster string and a
     * numeric warning id.
     */
    public static class Marine implements Serializable
    {
        private String colour;

        @SerializedName("ends_at")
        private String endsAt;

        private String forecaster;

        @SerializedName("header_bm")
        private String headerBm;

        @SerializedName("header_eng")
        private String headerEng;

        @SerializedName("issued_at")
        private String issuedAt;

        @SerializedName("remarks_bm")
        private String remarksBm;

        @SerializedName("remarks_eng")
        private String remarksEng;

        private int warningID;

        public String getColour()
        {
            return colour;
        }

        public String getEndsAt()
        {
            return endsAt;
        }

        public String getForecaster()
        {
            return forecaster;
        }

        public String getHeaderBm()
        {
            return headerBm;
        }

        public String getHeaderEng()
        {
            return headerEng;
        }

        public String getIssuedAt()
        {
            return issuedAt;
        }

        public String getRemarksBm()
        {
            return remarksBm;
        }

        public String getRemarksEng()
        {
            return remarksEng;
        }

        public int getWarningID()
        {
            return warningID;
        }
    }

    /**
     * Holds two image URL strings keyed ww_en and ww_bm; nothing here loads them.
     */
    public static class WeatherWatch implements Serializable
    {
        @SerializedName("ww_en")
        private String imgUrlEn;

        @SerializedName("ww_bm")
        private String imgUrlMs;

        public String getImgUrlEn() {
            return imgUrlEn;
        }

        public String getImgUrlMs() {
            return imgUrlMs;
        }
    }
}
