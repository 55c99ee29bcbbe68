/*
 * Maps the home screen response: Gson reads the "data" object into Home, which holds today's
 * summary, six fixed-time hourly icons, a list of station observations and a five-day list.
 * Constructors pre-create every nested section object and list, so a response missing any of these
 * keys still yields non-null containers whose fields hold Java defaults. Icon getters turn the
 * icon file name from the JSON into a drawable id in the app package, most of them appending
 * "_v2". The five-day setters let callers overwrite days two to five after parsing.
 */
package com.talvalin.bruneiweather.objects;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MainPage extends Base implements Serializable
{
    /**
     * Pre-set in the constructor; replaced by the parsed object when "data" is present.
     */
    @SerializedName("data")
    private Home home;

    /**
     * Gson calls this no-arg constructor first, so getHome never returns null for a response
     * without "data".
     */
    public MainPage()
    {
        home = new Home();
    }
    public Home getHome()
    {
        return home;
    }

    /**
     * Container for the four sections of the home payload; getters return the live objects, not
     * copies.
     */
    public static class Home implements Serializable
    {
        @SerializedName("today")
        private Today today;

        @SerializedName("hourly")
        private Hourly hourly;

        /**
         * Declared as ArrayList rather than List; Gson builds an ArrayList to match, and
         * getObservationsList exposes that concrete type.
         */
        @SerializedName("observations")
        private ArrayList<Observations> observationsList;

        /**
         * Under key five_days; a list of FiveDay objects, each of which itself holds fields for
         * five days.
         */
        @SerializedName("five_days")
        private List<FiveDay> fiveDayList;

        /**
         * Seeds each section with an empty object or list, so callers can read sizes or fields
         * without null checks when a key is missing; keys that are present overwrite these
         * defaults.
         */
        public Home()
        {
            today = new Today();
            hourly = new Hourly();
            observationsList = new ArrayList<>();
            fiveDayList = new ArrayList<>();
        }
        /**
         * Returns the stored list itself, so changes to it or to its elements are visible through
         * this Home.
         */
        public List<FiveDay> getFiveDayList() {
            return fiveDayList;
        }

        public Hourly getHourly() {
            return hourly;
        }

        public ArrayList<Observations> getObservationsList() {
            return observationsList;
        }

        public Today getToday() {
            return today;
        }

    }

    /**
     * Today's bilingual summary; high and low are whole-number ints, and each _eng/_bm key pair
     * maps to an En/Ms getter pair.
     */
    public static class Today implements Serializable
    {
        /**
         * Raw date string from key "date", not parsed here.
         */
        @SerializedName("date")
        private String dateTime;

        @SerializedName("high")
        private int highTemp;

        @SerializedName("low")
        private int lowTemp;

        @SerializedName("outlook_eng")
        private String outlookEn;

        @SerializedName("outlook_bm")
        private String outlookMs;

        @SerializedName("weather_eng")
        private String weatherEn;

        @SerializedName("weather_bm")
        private String weatherMs;

        @SerializedName("wind_eng")
        private String windEn;

        @SerializedName("wind_bm")
        private String windMs;

        @SerializedName("icon")
        private String iconGeneral;

        /**
         * Calls Object's constructor only; fields stay null or 0 until Gson sets them.
         */
        public Today()
        {
            super();
        }

        public String getDateTime() {
            return dateTime;
        }

        public int getHighTemp() {
            return highTemp;
        }

        public int getLowTemp() {
            return lowTemp;
        }

        public String getOutlookEn() {
            return outlookEn;
        }

        public String getOutlookMs() {
            return outlookMs;
        }

        public String getWeatherEn() {
            return weatherEn;
        }

        public String getWeatherMs() {
            return weatherMs;
        }

        public String getWindEn() {
            return windEn;
        }

        public String getWindMs() {
            return windMs;
        }

        /**
         * Replaces ".png" with "_v2", so "rain.png" looks up drawable "rain_v2" and getIdentifier
         * returns 0 when none exists. Needs an icon string from the JSON: on a default Today it is
         * null and the call throws NullPointerException.
         */
        public int getIconGeneral(Context context) {
            return context.getResources().getIdentifier(iconGeneral.replace(".png", "_v2"), "drawable", context.getPackageName());
        }
    }

    /**
     * Six icon names for fixed times of day, keys s2am through s10pm; each getter resolves one of
     * them to a drawable id.
     */
    public static class Hourly implements Serializable
    {
        @SerializedName("s2am")
        private String icon2AM;

        @SerializedName("s6am")
        private String icon6AM;

        @SerializedName("s10am")
        private String icon10AM;

        @SerializedName("s2pm")
        private String icon2PM;

        @SerializedName("s6pm")
        private String icon6PM;

        @SerializedName("s10pm")
        private String icon10PM;

        /**
         * Leaves all six names null until Gson fills them.
         */
        public Hourly()
        {
            super();
        }

        /**
         * Same rule for all six getters: ".png" becomes "_v2", so "cloud.png" resolves to
         * "cloud_v2", or to 0 if that drawable is absent.
         */
        public int getIcon2AM(Context context)
        {
            return context.getResources().getIdentifier(icon2AM.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public int getIcon6AM(Context context) {
            return context.getResources().getIdentifier(icon6AM.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public int getIcon10AM(Context context) {
            return context.getResources().getIdentifier(icon10AM.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public int getIcon2PM(Context context) {
            return context.getResources().getIdentifier(icon2PM.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public int getIcon6PM(Context context) {
            return context.getResources().getIdentifier(icon6PM.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public int getIcon10PM(Context context) {
            return context.getResources().getIdentifier(icon10PM.replace(".png", "_v2"), "drawable", context.getPackageName());
        }
    }

    /**
     * Flattens five days into day1 to day5 field groups (date, humidity, high, low, icon and alert
     * flag) rather than a list; every day has the same getters, and days two to five also have
     * setters.
     */
    public static class FiveDay implements Serializable
    {
        @SerializedName("day1_date")
        private String day1Date;

        /**
         * Relative humidity as a whole number; read as 0 when the key is absent.
         */
        @SerializedName("day1_rh")
        private int day1RH;

        @SerializedName("day1_high")
        private int day1High;

        @SerializedName("day1_low")
        private int day1Low;

        @SerializedName("day1_icon")
        private String day1Icon;

        /**
         * day1_alert to day5_alert are JSON booleans; absent keys read as false.
         */
        @SerializedName("day1_alert")
        private boolean day1Alert;

        @SerializedName("day2_date")
        private String day2Date;

        @SerializedName("day2_rh")
        private int day2RH;

        @SerializedName("day2_high")
        private int day2High;

        @SerializedName("day2_low")
        private int day2Low;

        @SerializedName("day2_icon")
        private String day2Icon;

        @SerializedName("day2_alert")
        private boolean day2Alert;

        @SerializedName("day3_date")
        private String day3Date;

        @SerializedName("day3_rh")
        private int day3RH;

        @SerializedName("day3_high")
        private int day3High;

        @SerializedName("day3_low")
        private int day3Low;

        @SerializedName("day3_icon")
        private String day3Icon;

        @SerializedName("day3_alert")
        private boolean day3Alert;

        @SerializedName("day4_date")
        private String day4Date;

        @SerializedName("day4_rh")
        private int day4RH;

        @SerializedName("day4_high")
        private int day4High;

        @SerializedName("day4_low")
        private int day4Low;

        @SerializedName("day4_icon")
        private String day4Icon;

        @SerializedName("day4_alert")
        private boolean day4Alert;

        @SerializedName("day5_date")
        private String day5Date;

        @SerializedName("day5_rh")
        private int day5RH;

        @SerializedName("day5_high")
        private int day5High;

        @SerializedName("day5_low")
        private int day5Low;

        @SerializedName("day5_icon")
        private String day5Icon;

        @SerializedName("day5_alert")
        private boolean day5Alert;

        public String getDay1Date() {
            return day1Date;
        }

        public int getDay1High() {
            return day1High;
        }

        /**
         * ".png" becomes "_v2" as in Today; getDay1IconString returns the unmodified name for
         * callers that need the file name itself.
         */
        public int getDay1Icon(Context context)
        {
            return context.getResources().getIdentifier(day1Icon.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        /**
         * Raw icon name such as "rain.png", with no suffix change.
         */
        public String getDay1IconString() {
            return day1Icon;
        }

        public int getDay1Low() {
            return day1Low;
        }

        public int getDay1RH()
        {
            return day1RH;
        }

        public String getDay2Date() {
            return day2Date;
        }

        public int getDay2High() {
            return day2High;
        }

        public int getDay2Icon(Context context)
        {
            return context.getResources().getIdentifier(day2Icon.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public String getDay2IconString() {
            return day2Icon;
        }

        public int getDay2Low() {
            return day2Low;
        }

        public int getDay2RH()
        {
            return day2RH;
        }

        public String getDay3Date() {
            return day3Date;
        }

        public int getDay3High() {
            return day3High;
        }

        public int getDay3Icon(Context context)
        {
            return context.getResources().getIdentifier(day3Icon.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public String getDay3IconString() {
            return day3Icon;
        }

        public int getDay3Low() {
            return day3Low;
        }

        public int getDay3RH()
        {
            return day3RH;
        }

        public String getDay4Date() {
            return day4Date;
        }

        public int getDay4High() {
            return day4High;
        }

        public int getDay4Icon(Context context)
        {
            return context.getResources().getIdentifier(day4Icon.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public String getDay4IconString() {
            return day4Icon;
        }

        public int getDay4Low() {
            return day4Low;
        }

        public int getDay4RH()
        {
            return day4RH;
        }

        public String getDay5Date() {
            return day5Date;
        }

        public int getDay5High() {
            return day5High;
        }

        public int getDay5Icon(Context context)
        {
            return context.getResources().getIdentifier(day5Icon.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public String getDay5IconString() {
            return day5Icon;
        }

        public int getDay5Low() {
            return day5Low;
        }

        public int getDay5RH()
        {
            return day5RH;
        }

        /**
         * The alert flags are plain booleans read straight from the JSON; nothing here derives
         * them from other fields.
         */
        public boolean isDay1Alert() {
            return day1Alert;
        }

        public boolean isDay2Alert() {
            return day2Alert;
        }

        public boolean isDay3Alert() {
            return day3Alert;
        }

        public boolean isDay4Alert() {
            return day4Alert;
        }

        public boolean isDay5Alert() {
            return day5Alert;
        }

        /**
         * Setters exist only for days two to five, so day one can only come from the JSON. They
         * replace parsed values in place, and because getFiveDayList returns the live list, every
         * holder of this object sees the change.
         */
        public void setDay2Alert(boolean day2Alert) {
            this.day2Alert = day2Alert;
        }

        /**
         * Date stored as given; no format check is made.
         */
        public void setDay2Date(String day2Date) {
            this.day2Date = day2Date;
        }

        public void setDay2High(int day2High) {
            this.day2High = day2High;
        }

        /**
         * Takes an icon file name in the same form as the JSON, such as "rain.png", because
         * getDay2Icon still applies the ".png" to "_v2" replacement to it.
         */
        public void setDay2Icon(String day2Icon) {
            this.day2Icon = day2Icon;
        }

        public void setDay2Low(int day2Low) {
            this.day2Low = day2Low;
        }

        public void setDay2RH(int day2RH)
        {
            this.day2RH = day2RH;
        }

        public void setDay3Alert(boolean day3Alert) {
            this.day3Alert = day3Alert;
        }

        public void setDay3Date(String day3Date) {
            this.day3Date = day3Date;
        }

        public void setDay3High(int day3High) {
            this.day3High = day3High;
        }

        public void setDay3Icon(String day3Icon) {
            this.day3Icon = day3Icon;
        }

        public void setDay3Low(int day3Low) {
            this.day3Low = day3Low;
        }

        public void setDay3RH(int day3RH)
        {
            this.day3RH = day3RH;
        }

        public void setDay4Alert(boolean day4Alert) {
            this.day4Alert = day4Alert;
        }

        public void setDay4Date(String day4Date) {
            this.day4Date = day4Date;
        }

        public void setDay4High(int day4High) {
            this.day4High = day4High;
        }

        public void setDay4Icon(String day4Icon) {
            this.day4Icon = day4Icon;
        }

        public void setDay4Low(int day4Low) {
            this.day4Low = day4Low;
        }

        public void setDay4RH(int day4RH)
        {
            this.day4RH = day4RH;
        }

        public void setDay5Alert(boolean day5Alert) {
            this.day5Alert = day5Alert;
        }

        public void setDay5Date(String day5Date) {
            this.day5Date = day5Date;
        }

        public void setDay5High(int day5High) {
            this.day5High = day5High;
        }

        public void setDay5Icon(String day5Icon) {
            this.day5Icon = day5Icon;
        }

        public void setDay5Low(int day5Low) {
            this.day5Low = day5Low;
        }

        public void setDay5RH(int day5RH)
        {
            this.day5RH = day5RH;
        }
    }

    /**
     * One weather station reading; the temperature is an int under key "temperature", exposed as
     * getTempCelsius.
     */
    public static class Observations implements Serializable
    {
        @SerializedName("station_name")
        private String stationName;

        @SerializedName("issue_date")
        private String issuedDate;

        @SerializedName("feels_like_c")
        private int feelsLikeC;

        @SerializedName("feels_like_f")
        private int feelsLikeF;

        /**
         * Only a Celsius temperature is carried; Fahrenheit appears only for the feels-like value.
         */
        @SerializedName("temperature")
        private int tempCelsius;

        /**
         * Relative humidity from key "rh", returned by getRH.
         */
        @SerializedName("rh")
        private int RH;

        /**
         * Wind speed stays a string as received, so units or text pass straight through.
         */
        @SerializedName("wind")
        private String windSpeed;

        @SerializedName("wind_direction_eng")
        private String windDirectionEn;

        @SerializedName("wind_direction_bm")
        private String windDirectionMs;

        @SerializedName("icon")
        private String weatherIcon;

        /**
         * Gson fills fields after this runs; any missing key leaves its field null or 0.
         */
        public Observations()
        {
            super();
        }

        public int getFeelsLikeC() {
            return feelsLikeC;
        }

        public int getFeelsLikeF() {
            return feelsLikeF;
        }

        public String getIssuedDate() {
            return issuedDate;
        }

        public int getRH() {
            return RH;
        }

        public String getStationName() {
            return stationName;
        }

        public int getTempCelsius() {
            return tempCelsius;
        }

        /**
         * Only strips ".png": "rain.png" looks up "rain", while getWeatherIconV2 looks up
         * "rain_v2"; unlike the FavLocation getters, "_ft" is kept.
         */
        public int getWeatherIcon(Context context)
        {
            return context.getResources().getIdentifier(weatherIcon.replace(".png", ""), "drawable", context.getPackageName());
        }

        public int getWeatherIconV2(Context context) {
            return context.getResources().getIdentifier(weatherIcon.replace(".png", "_v2"), "drawable", context.getPackageName());
        }

        public String getWindDirectionEn() {
            return windDirectionEn;
        }

        public String getWindDirectionMs() {
            return windDirectionMs;
        }

        public String getWindSpeed() {
            return windSpeed;
        }
    }
}
