package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor, unlike Alerts, so data stays null until set and callers must check it.
 */
public class CalendarData extends Base implements Serializable
{
    private Data data;

    public Data getData()
    {
        return data;
    }

    /**
     * monsoonType reads 0 on a fresh instance, and events stays null until set.
     */
    public static class Data implements Serializable
    {
        private List<Event> events;

        @c_2("monsoon")
        private String monsoonNameEn;

        @c_2("monsoon_bm")
        private String monsoonNameMs;

        @c_2("monsoon_type")
        private int monsoonType;

        /**
         * Returns the stored list itself, so changes made by the caller show up in this object.
         */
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
     * Groups six kinds of event lists under one eventDate. Any of them may be null, and a null
     * list is not the same as an empty one.
     */
    public static class Event implements Serializable
    {
        @c_2("bdmd")
        private List<Bdmd> bdmdEvents;

        /**
         * Kept as an unparsed String; no date format is checked here.
         */
        @c_2("event_date")
        private String eventDate;

        @c_2("advisory")
        private List<Advisory> advisoryEvents;

        @c_2("weather_watch")
        private List<WeatherWatch> weatherWatch;

        @c_2("user")
        private List<User> userEvents;

        @c_2("marine")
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

    /**
     * id, reminder and repeats default to 0 when unset, so 0 cannot tell an unset value from a
     * real zero.
     */
    public static class User implements Serializable
    {
        private String description;

        @c_2("end_time")
        private String endTime;

        private int id;
        private String location;
        private int reminder;
        private int repeats;

        /**
         * Start and end times are plain Strings; nothing here checks that start comes before end.
         */
        @c_2("start_time")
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
     * Carries both language variants of header, remarks and stage, plus a colour string. Callers
     * pick one variant by language.
     */
    public static class Bdmd implements Serializable
    {
        private String colour;

        @c_2("ends_at")
        private String endsAt;

        @c_2("header_bm")
        private String headerBm;

        @c_2("header_eng")
        private String headerEng;

        @c_2("issued_at")
        private String issuedAt;

        @c_2("remarks_bm")
        private String remarksBm;

        @c_2("remarks_eng")
        private String remarksEng;

        @c_2("stage_bm")
        private String stageBm;

        @c_2("stage_eng")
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
     * Same fields as Bdmd without colour and stage, so code shared between the two must not touch
     * those.
     */
    public static class Advisory implements Serializable
    {
        @c_2("ends_at")
        private String endsAt;

        @c_2("header_bm")
        private String headerBm;

        @c_2("header_eng")
        private String headerEng;

        @c_2("issued_at")
        private String issuedAt;

        @c_2("remarks_bm")
        private String remarksBm;

        @c_2("remarks_eng")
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
     * Adds forecaster and an int warningID (0 when unset) to the Bdmd fields, but has no stage
     * text.
     */
    public static class Marine implements Serializable
    {
        private String colour;

        @c_2("ends_at")
        private String endsAt;

        private String forecaster;

        @c_2("header_bm")
        private String headerBm;

        @c_2("header_eng")
        private String headerEng;

        @c_2("issued_at")
        private String issuedAt;

        @c_2("remarks_bm")
        private String remarksBm;

        @c_2("remarks_eng")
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
     * Holds one image URL per language, kept as Strings without validation.
     */
    public static class WeatherWatch implements Serializable
    {
        @c_2("ww_en")
        private String imgUrlEn;

        @c_2("ww_bm")
        private String imgUrlMs;

        public String getImgUrlEn() {
            return imgUrlEn;
        }

        public String getImgUrlMs() {
            return imgUrlMs;
        }
    }
}
