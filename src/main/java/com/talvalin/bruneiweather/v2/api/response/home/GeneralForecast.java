/*
 * Models a weather forecast payload that Gson fills from JSON, binding each field to the key in
 * its @SerializedName. The payload holds one Today summary, one Hourly block of six time slots, a
 * list of FiveDay blocks and a list of Observations. Every class also implements Parcelable, and
 * each Parcel constructor must read its fields in exactly the order and types that its
 * writeToParcel writes them. The outer class nests Today and Hourly through writeParcelable and
 * the two lists through typed lists. Context-taking getters turn an icon file name such as
 * "rain.png" into a drawable resource id for "rain_v2" through Resources.getIdentifier.
 */
package com.talvalin.bruneiweather.v2.api.response.home;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GeneralForecast implements  Parcelable {

    /**
     * Gson assigns these four fields directly. A key missing from the JSON leaves its field null,
     * and the matching getter returns that null.
     */
    @SerializedName("today")
    private Today today;

    @SerializedName("hourly")
    private Hourly hourly;

    /**
     * Each element of the "five_days" array is a FiveDay that already flattens days 1 to 5 into
     * its own fields, so one element covers the whole five-day span.
     */
    @SerializedName("five_days")
    private List<FiveDay> fiveDayList;

    @SerializedName("observations")
    private List<Observations> observationsList;

    /**
     * These getters return the stored list itself, not a copy. A caller that changes it also
     * changes what writeToParcel later writes.
     */
    public List<FiveDay> getFiveDayList() {
        return fiveDayList;
    }

    public Hourly getHourly() {
        return hourly;
    }

    public List<Observations> getObservationsList() {
        return observationsList;
    }

    public Today getToday() {
        return today;
    }

    /**
     * Holds one day's summary as raw strings exactly as sent, including low and high temperatures.
     * Nothing is parsed or converted here, and text comes in paired En and Ms fields.
     */
    public static class Today implements Parcelable{
        @SerializedName("date")
        private String dateTime;

        @SerializedName("icon")
        private String iconGeneral;

        @SerializedName("weather_title")
        private String titleGeneral;

        @SerializedName("weather_short_en")
        private String titleGeneralEn;

        @SerializedName("weather_short_bm")
        private String titleGeneralMs;

        @SerializedName("low")
        private String lowTemp;

        @SerializedName("high")
        private String highTemp;

        @SerializedName("weather_eng")
        private String weatherEn;

        @SerializedName("weather_bm")
        private String weatherMs;

        @SerializedName("wind_eng")
        private String windEn;

        @SerializedName("wind_bm")
        private String windMs;

        @SerializedName("outlook_eng")
        private String outlookEn;

        @SerializedName("outlook_bm")
        private String outlookMs;

        /**
         * Reads 13 strings in the same order that writeToParcel writes them. A field added to one
         * method at a different position from the other shifts every later value into the wrong
         * variable.
         */
        protected Today(Parcel in) {
            dateTime = in.readString();
            iconGeneral = in.readString();
            titleGeneral = in.readString();
            titleGeneralEn = in.readString();
            titleGeneralMs = in.readString();
            lowTemp = in.readString();
            highTemp = in.readString();
            weatherEn = in.readString();
            weatherMs = in.readString();
            windEn = in.readString();
            windMs = in.readString();
            outlookEn = in.readString();
            outlookMs = in.readString();
        }

        /**
         * Android finds this public static final field by its exact name CREATOR.
         * GeneralForecast's readParcelable relies on it to rebuild Today, so renaming it or making
         * it non-static breaks unparcelling.
         */
        public static final Creator<Today> CREATOR = new Creator<Today>() {
            @Override
            public Today createFromParcel(Parcel in) {
                return new Today(in);
            }

            @Override
            public Today[] newArray(int size) {
                return new Today[size];
            }
        };

        public String getDateTime() {
            return dateTime;
        }

        public String getHighTemp() {
            return highTemp;
        }

        public String getIconGeneral() {
            return iconGeneral;
        }

        public String getLowTemp() {
            return lowTemp;
        }

        public String getOutlookEn() {
            return outlookEn;
        }

        public String getOutlookMs() {
            return outlookMs;
        }

        public String getTitleGeneral() {
            return titleGeneral;
        }

        public String getTitleGeneralEn() {
            return titleGeneralEn;
        }

        public String getTitleGeneralMs() {
            return titleGeneralMs;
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
         * Returns 0 because no field holds a file descriptor, the only content this flag reports.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(dateTime);
            dest.writeString(iconGeneral);
            dest.writeString(titleGeneral);
            dest.writeString(titleGeneralEn);
            dest.writeString(titleGeneralMs);
            dest.writeString(lowTemp);
            dest.writeString(highTemp);
            dest.writeString(weatherEn);
            dest.writeString(weatherMs);
            dest.writeString(windEn);
            dest.writeString(windMs);
            dest.writeString(outlookEn);
            dest.writeString(outlookMs);
        }

        /**
         * This overload shares the name of the String getter, so passing a Context returns a
         * resource id instead of the file name. Example: "sunny.png" becomes "sunny_v2", which is
         * then looked up as a drawable in the app's own package. String.replace swaps every
         * ".png", not only a trailing one, and a name without ".png" is looked up unchanged.
         * getIdentifier returns 0 when no such drawable exists, so callers must check for 0 before
         * using the id. A null icon field throws NullPointerException.
         */
        public int getIconGeneral(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.iconGeneral.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }
    }

    /**
     * Holds six forecast slots four hours apart starting at 6 AM. Each slot has an icon file name
     * from an "s" key and a temperature string from a "t" key.
     */
    public static class Hourly implements Parcelable {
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

        @SerializedName("s2am")
        private String icon2AM;

        @SerializedName("t6am")
        private String temperature6AM;

        @SerializedName("t10am")
        private String temperature10AM;

        @SerializedName("t2pm")
        private String temperature2PM;

        @SerializedName("t6pm")
        private String temperature6PM;

        @SerializedName("t10pm")
        private String temperature10PM;

        @SerializedName("t2am")
        private String temperature2AM;

        /**
         * Reads the six icons first and then the six temperatures, the same 12-string order that
         * writeToParcel uses.
         */
        protected Hourly(Parcel in) {
            icon6AM = in.readString();
            icon10AM = in.readString();
            icon2PM = in.readString();
            icon6PM = in.readString();
            icon10PM = in.readString();
            icon2AM = in.readString();
            temperature6AM = in.readString();
            temperature10AM = in.readString();
            temperature2PM = in.readString();
            temperature6PM = in.readString();
            temperature10PM = in.readString();
            temperature2AM = in.readString();
        }

        /**
         * GeneralForecast.readParcelable finds this field by name to rebuild Hourly, so it must
         * stay public static final CREATOR.
         */
        public static final Creator<Hourly> CREATOR = new Creator<Hourly>() {
            @Override
            public Hourly createFromParcel(Parcel in) {
                return new Hourly(in);
            }

            @Override
            public Hourly[] newArray(int size) {
                return new Hourly[size];
            }
        };

        public String getIcon10AM() {
            return icon10AM;
        }

        public String getIcon10PM() {
            return icon10PM;
        }

        public String getIcon2AM() {
            return icon2AM;
        }

        public String getIcon2PM() {
            return icon2PM;
        }

        public String getIcon6AM() {
            return icon6AM;
        }

        public String getIcon6PM() {
            return icon6PM;
        }

        public String getTemperature10AM() {
            return temperature10AM;
        }

        public String getTemperature10PM() {
            return temperature10PM;
        }

        public String getTemperature2AM() {
            return temperature2AM;
        }

        public String getTemperature2PM() {
            return temperature2PM;
        }

        public String getTemperature6AM() {
            return temperature6AM;
        }

        public String getTemperature6PM() {
            return temperature6PM;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must stay in step with the Parcel constructor above: six icons, then six temperatures,
         * all as strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon6AM);
            dest.writeString(icon10AM);
            dest.writeString(icon2PM);
            dest.writeString(icon6PM);
            dest.writeString(icon10PM);
            dest.writeString(icon2AM);
            dest.writeString(temperature6AM);
            dest.writeString(temperature10AM);
            dest.writeString(temperature2PM);
            dest.writeString(temperature6PM);
            dest.writeString(temperature10PM);
            dest.writeString(temperature2AM);
        }

        /**
         * Each Context overload below repeats Today.getIconGeneral for one slot. For example,
         * "cloudy.png" becomes "cloudy_v2", and the result is 0 when that drawable is absent. A
         * null slot icon throws NullPointerException.
         */
        public int getIcon10AM(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.icon10AM.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getIcon10PM(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.icon10PM.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getIcon2AM(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.icon2AM.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getIcon2PM(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.icon2PM.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getIcon6AM(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.icon6AM.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getIcon6PM(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.icon6PM.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }
    }

    /**
     * One JSON object holds five days flattened into dayN fields. Each day has a date, an icon
     * file name, low and high strings, an int RH and an alert string.
     */
    public static class FiveDay implements Parcelable {
        @SerializedName("day1_date")
        private String day1Date;

        @SerializedName("day1_icon")
        private String day1Icon;

        @SerializedName("day1_low")
        private String day1Low;

        @SerializedName("day1_high")
        private String day1High;

        /**
         * Gson reads this from a JSON number. A missing "day1_rh" key leaves 0, which looks the
         * same as a real reading of 0. The same holds for days 2 to 5.
         */
        @SerializedName("day1_rh")
        private int day1RH;

        @SerializedName("day1_alert")
        private String day1Alert;

        @SerializedName("day2_date")
        private String day2Date;

        @SerializedName("day2_icon")
        private String day2Icon;

        @SerializedName("day2_low")
        private String day2Low;

        @SerializedName("day2_high")
        private String day2High;

        @SerializedName("day2_rh")
        private int day2RH;

        @SerializedName("day2_alert")
        private String day2Alert;

        @SerializedName("day3_date")
        private String day3Date;

        @SerializedName("day3_icon")
        private String day3Icon;

        @SerializedName("day3_low")
        private String day3Low;

        @SerializedName("day3_high")
        private String day3High;

        @SerializedName("day3_rh")
        private int day3RH;

        @SerializedName("day3_alert")
        private String day3Alert;

        @SerializedName("day4_date")
        private String day4Date;

        @SerializedName("day4_icon")
        private String day4Icon;

        @SerializedName("day4_low")
        private String day4Low;

        @SerializedName("day4_high")
        private String day4High;

        @SerializedName("day4_rh")
        private int day4RH;

        @SerializedName("day4_alert")
        private String day4Alert;

        @SerializedName("day5_date")
        private String day5Date;

        @SerializedName("day5_icon")
        private String day5Icon;

        @SerializedName("day5_low")
        private String day5Low;

        @SerializedName("day5_high")
        private String day5High;

        @SerializedName("day5_rh")
        private int day5RH;

        @SerializedName("day5_alert")
        private String day5Alert;

        /**
         * Reads 30 values, six per day for days 1 to 5. Each day is four strings, one int and one
         * string, in that order. Each readInt must line up with the writeInt at the same position
         * in writeToParcel, or every value after it is misread.
         */
        protected FiveDay(Parcel in) {
            day1Date = in.readString();
            day1Icon = in.readString();
            day1Low = in.readString();
            day1High = in.readString();
            day1RH = in.readInt();
            day1Alert = in.readString();
            day2Date = in.readString();
            day2Icon = in.readString();
            day2Low = in.readString();
            day2High = in.readString();
            day2RH = in.readInt();
            day2Alert = in.readString();
            day3Date = in.readString();
            day3Icon = in.readString();
            day3Low = in.readString();
            day3High = in.readString();
            day3RH = in.readInt();
            day3Alert = in.readString();
            day4Date = in.readString();
            day4Icon = in.readString();
            day4Low = in.readString();
            day4High = in.readString();
            day4RH = in.readInt();
            day4Alert = in.readString();
            day5Date = in.readString();
            day5Icon = in.readString();
            day5Low = in.readString();
            day5High = in.readString();
            day5RH = in.readInt();
            day5Alert = in.readString();
        }

        /**
         * Used by name through FiveDay.CREATOR in GeneralForecast's createTypedArrayList to
         * rebuild each list element.
         */
        public static final Creator<FiveDay> CREATOR = new Creator<FiveDay>() {
            @Override
            public FiveDay createFromParcel(Parcel in) {
                return new FiveDay(in);
            }

            @Override
            public FiveDay[] newArray(int size) {
                return new FiveDay[size];
            }
        };

        /**
         * The getDayNIconString methods return the raw file name, and the getDayNIcon(Context)
         * methods further down resolve that name to a drawable id.
         */
        public String getDay1Date() {
            return day1Date;
        }

        public String getDay1High() {
            return day1High;
        }

        public String getDay1IconString() {
            return day1Icon;
        }

        public String getDay1Low() {
            return day1Low;
        }

        public int getDay1RH() {
            return day1RH;
        }

        public String getDay2Date() {
            return day2Date;
        }

        public String getDay2High() {
            return day2High;
        }

        public String getDay2IconString() {
            return day2Icon;
        }

        public String getDay2Low() {
            return day2Low;
        }

        public int getDay2RH() {
            return day2RH;
        }

        public String getDay3Date() {
            return day3Date;
        }

        public String getDay3High() {
            return day3High;
        }

        public String getDay3IconString() {
            return day3Icon;
        }

        public String getDay3Low() {
            return day3Low;
        }

        public int getDay3RH() {
            return day3RH;
        }

        public String getDay4Date() {
            return day4Date;
        }

        public String getDay4High() {
            return day4High;
        }

        public String getDay4IconString() {
            return day4Icon;
        }

        public String getDay4Low() {
            return day4Low;
        }

        public int getDay4RH() {
            return day4RH;
        }

        public String getDay5Date() {
            return day5Date;
        }

        public String getDay5High() {
            return day5High;
        }

        public String getDay5IconString() {
            return day5Icon;
        }

        public String getDay5Low() {
            return day5Low;
        }

        public int getDay5RH() {
            return day5RH;
        }

        /**
         * Returns the alert string as received rather than a boolean. It is null when the key was
         * absent.
         */
        public String isDay1Alert() {
            return day1Alert;
        }

        public String isDay2Alert() {
            return day2Alert;
        }

        public String isDay3Alert() {
            return day3Alert;
        }

        public String isDay4Alert() {
            return day4Alert;
        }

        public String isDay5Alert() {
            return day5Alert;
        }

        /**
         * These setters cover days 2 to 5 only. In this class, day 1 fields are set only by Gson
         * or by the Parcel constructor.
         */
        public void setDay2Alert(String day2Alert) {
            this.day2Alert = day2Alert;
        }

        public void setDay2Date(String day2Date) {
            this.day2Date = day2Date;
        }

        public void setDay2High(String day2High) {
            this.day2High = day2High;
        }

        public void setDay2Icon(String day2Icon) {
            this.day2Icon = day2Icon;
        }

        public void setDay2Low(String day2Low) {
            this.day2Low = day2Low;
        }

        public void setDay2RH(int day2RH) {
            this.day2RH = day2RH;
        }

        public void setDay3Alert(String day3Alert) {
            this.day3Alert = day3Alert;
        }

        public void setDay3Date(String day3Date) {
            this.day3Date = day3Date;
        }

        public void setDay3High(String day3High) {
            this.day3High = day3High;
        }

        public void setDay3Icon(String day3Icon) {
            this.day3Icon = day3Icon;
        }

        public void setDay3Low(String day3Low) {
            this.day3Low = day3Low;
        }

        public void setDay3RH(int day3RH) {
            this.day3RH = day3RH;
        }

        public void setDay4Alert(String day4Alert) {
            this.day4Alert = day4Alert;
        }

        public void setDay4Date(String day4Date) {
            this.day4Date = day4Date;
        }

        public void setDay4High(String day4High) {
            this.day4High = day4High;
        }

        public void setDay4Icon(String day4Icon) {
            this.day4Icon = day4Icon;
        }

        public void setDay4Low(String day4Low) {
            this.day4Low = day4Low;
        }

        public void setDay4RH(int day4RH) {
            this.day4RH = day4RH;
        }

        public void setDay5Alert(String day5Alert) {
            this.day5Alert = day5Alert;
        }

        public void setDay5Date(String day5Date) {
            this.day5Date = day5Date;
        }

        public void setDay5High(String day5High) {
            this.day5High = day5High;
        }

        public void setDay5Icon(String day5Icon) {
            this.day5Icon = day5Icon;
        }

        public void setDay5Low(String day5Low) {
            this.day5Low = day5Low;
        }

        public void setDay5RH(int day5RH) {
            this.day5RH = day5RH;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same 30 values in the order the Parcel constructor reads them: for each day,
         * the date, icon, low and high strings, then RH as an int, then the alert string.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(day1Date);
            dest.writeString(day1Icon);
            dest.writeString(day1Low);
            dest.writeString(day1High);
            dest.writeInt(day1RH);
            dest.writeString(day1Alert);
            dest.writeString(day2Date);
            dest.writeString(day2Icon);
            dest.writeString(day2Low);
            dest.writeString(day2High);
            dest.writeInt(day2RH);
            dest.writeString(day2Alert);
            dest.writeString(day3Date);
            dest.writeString(day3Icon);
            dest.writeString(day3Low);
            dest.writeString(day3High);
            dest.writeInt(day3RH);
            dest.writeString(day3Alert);
            dest.writeString(day4Date);
            dest.writeString(day4Icon);
            dest.writeString(day4Low);
            dest.writeString(day4High);
            dest.writeInt(day4RH);
            dest.writeString(day4Alert);
            dest.writeString(day5Date);
            dest.writeString(day5Icon);
            dest.writeString(day5Low);
            dest.writeString(day5High);
            dest.writeInt(day5RH);
            dest.writeString(day5Alert);
        }

        /**
         * Example: a day1Icon of "storm.png" becomes "storm_v2" and resolves to that drawable's
         * id, or to 0 if it does not exist. A null icon throws NullPointerException. getDay2Icon
         * through getDay5Icon below repeat the same steps for their own day.
         */
        public int getDay1Icon(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.day1Icon.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getDay2Icon(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.day2Icon.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getDay3Icon(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.day3Icon.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getDay4Icon(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.day4Icon.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getDay5Icon(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.day5Icon.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }
    }

    /**
     * Holds one station's current reading. Temperatures come as ints in both C and F, most other
     * values are strings, the wind degree is a float, and two nested lists cover sun and UV data.
     */
    public static class Observations implements Parcelable {
        @SerializedName("animation")
        private String bgAnimation;
        /**
         * Gson fills these int fields from JSON numbers. A missing key leaves 0, which looks the
         * same as a real reading of zero degrees.
         */
        @SerializedName("high_c")
        private int highC;
        @SerializedName("high_f")
        private int HighF;
        @SerializedName("low_c")
        private int lowC;
        @SerializedName("low_f")
        private int lowF;
        @SerializedName("weather_desc")
        private String weatherName;
        @SerializedName("station_name")
        private String stationName;
        @SerializedName("icon")
        private String weatherIcon;
        @SerializedName("temperature")
        private String tempCelsius;
        @SerializedName("wind")
        private String windSpeed;
        @SerializedName("wind_direction_eng")
        private String windDirectionEn;
        @SerializedName("wind_direction_bm")
        private String windDirectionMs;
        @SerializedName("issue_date")
        private String issuedDate;
        @SerializedName("rh")
        private int RH;
        @SerializedName("feels_like_c")
        private int feelsLikeC;
        @SerializedName("feels_like_f")
        private int feelsLikeF;
        @SerializedName("todayrain")
        private String todayRainChance;
        @SerializedName("tomorrowrain")
        private String tomorrowRainChance;
        /**
         * This float goes through a Parcel with writeFloat and readFloat. Changing its type means
         * changing both calls together.
         */
        @SerializedName("wind_degree")
        private float windDegree;
        @SerializedName("humidity")
        private String humidity;
        @SerializedName("uv_index")
        private String uvIndex;
        @SerializedName("sunrise")
        private String sunrise;
        @SerializedName("sunset")
        private String sunset;
        /**
         * These two lists travel through a Parcel with writeList and readArrayList, not typed
         * lists, so each element is written along with its class information.
         */
        @SerializedName("sun_data")
        private List<SunData> sunData;
        @SerializedName("uv_data")
        private List<UvIndexData> uvData;

        /**
         * Reads the same 25 values, in the same order and types, that writeToParcel writes.
         */
        protected Observations(Parcel in) {
            bgAnimation = in.readString();
            highC = in.readInt();
            HighF = in.readInt();
            lowC = in.readInt();
            lowF = in.readInt();
            weatherName = in.readString();
            stationName = in.readString();
            weatherIcon = in.readString();
            tempCelsius = in.readString();
            windSpeed = in.readString();
            windDirectionEn = in.readString();
            windDirectionMs = in.readString();
            issuedDate = in.readString();
            RH = in.readInt();
            feelsLikeC = in.readInt();
            feelsLikeF = in.readInt();
            todayRainChance = in.readString();
            tomorrowRainChance = in.readString();
            windDegree = in.readFloat();
            humidity = in.readString();
            uvIndex = in.readString();
            sunrise = in.readString();
            sunset = in.readString();
            // readArrayList returns a raw ArrayList, so assigning it to the typed field skips
            // element type checks. The class loader lets Parcel resolve the element classes
            // recorded by writeList.
            sunData = in.readArrayList(SunData.class.getClassLoader());
            uvData = in.readArrayList(UvIndexData.class.getClassLoader());
        }

        /**
         * Used by name through Observations.CREATOR in GeneralForecast's createTypedArrayList to
         * rebuild each list element.
         */
        public static final Creator<Observations> CREATOR = new Creator<Observations>() {
            @Override
            public Observations createFromParcel(Parcel in) {
                return new Observations(in);
            }

            @Override
            public Observations[] newArray(int size) {
                return new Observations[size];
            }
        };

        public String getBgAnimation() {
            return bgAnimation;
        }

        public int getFeelsLikeC() {
            return feelsLikeC;
        }

        public int getFeelsLikeF() {
            return feelsLikeF;
        }

        public int getHighC() {
            return highC;
        }

        public int getHighF() {
            return HighF;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getIssuedDate() {
            return issuedDate;
        }

        public int getLowC() {
            return lowC;
        }

        public int getLowF() {
            return lowF;
        }

        public int getRH() {
            return RH;
        }

        public String getStationName() {
            return stationName;
        }

        /**
         * Returns the stored list itself. Changes made through it show up in this object and in
         * its later parcelling.
         */
        public List<SunData> getSunData() {
            return sunData;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunset() {
            return sunset;
        }

        public String getTempCelsius() {
            return tempCelsius;
        }

        public String getTodayRainChance() {
            return todayRainChance;
        }

        public String getTomorrowRainChance() {
            return tomorrowRainChance;
        }

        public List<UvIndexData> getUvData() {
            return uvData;
        }

        public String getUvIndex() {
            return uvIndex;
        }

        public String getWeatherIcon() {
            return weatherIcon;
        }

        public String getWeatherName() {
            return weatherName;
        }

        public float getWindDegree() {
            return windDegree;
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

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same 25 values, in the same order and with the same types, that
         * Observations(Parcel) reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bgAnimation);
            dest.writeInt(highC);
            dest.writeInt(HighF);
            dest.writeInt(lowC);
            dest.writeInt(lowF);
            dest.writeString(weatherName);
            dest.writeString(stationName);
            dest.writeString(weatherIcon);
            dest.writeString(tempCelsius);
            dest.writeString(windSpeed);
            dest.writeString(windDirectionEn);
            dest.writeString(windDirectionMs);
            dest.writeString(issuedDate);
            dest.writeInt(RH);
            dest.writeInt(feelsLikeC);
            dest.writeInt(feelsLikeF);
            dest.writeString(todayRainChance);
            dest.writeString(tomorrowRainChance);
            dest.writeFloat(windDegree);
            dest.writeString(humidity);
            dest.writeString(uvIndex);
            dest.writeString(sunrise);
            dest.writeString(sunset);
            dest.writeList(sunData);
            dest.writeList(uvData);
        }

        /**
         * Strips ".png" without adding a suffix. For example, "rain.png" looks up the drawable
         * "rain", while getWeatherIconV2 below looks up "rain_v2", so one field can feed two
         * drawable sets. The result is 0 when the drawable is absent, and a null weatherIcon
         * throws NullPointerException.
         */
        public int getWeatherIcon(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.weatherIcon.replace(".png", "");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }

        public int getWeatherIconV2(Context mContext) {
            int id = 0;
            String imageAsset;

            imageAsset = this.weatherIcon.replace(".png", "_v2");
            id = mContext.getResources().getIdentifier(imageAsset, "drawable", mContext.getPackageName());
            return id;
        }
    }

    /**
     * Reads in the order writeToParcel writes: today, hourly, then the five-day list and the
     * observations list. readParcelable uses the class loader to load the class whose name was
     * written ahead of the fields. createTypedArrayList runs each CREATOR once per element and
     * returns null when a null list was written.
     */
    protected GeneralForecast(Parcel in) {
        today = in.readParcelable(Today.class.getClassLoader());
        hourly = in.readParcelable(Hourly.class.getClassLoader());
        fiveDayList = in.createTypedArrayList(FiveDay.CREATOR);
        observationsList = in.createTypedArrayList(Observations.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Lets Android rebuild a GeneralForecast from a Parcel by delegating to the protected
     * constructor.
     */
    public static final Creator<GeneralForecast> CREATOR = new Creator<GeneralForecast>() {
        @Override
        public GeneralForecast createFromParcel(Parcel in) {
            return new GeneralForecast(in);
        }

        @Override
        public GeneralForecast[] newArray(int size) {
            return new GeneralForecast[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the fields, and writes a null marker if
        // today is null, so the constructor's readParcelable can rebuild or skip it. The lists
        // follow in the order the constructor reads them.
        dest.writeParcelable(today, flags);
        dest.writeParcelable(hourly, flags);
        // writeTypedList writes the element count and then each element's own writeToParcel output
        // without a class name. That is why the constructor must pass the matching CREATOR to
        // createTypedArrayList.
        dest.writeTypedList(fiveDayList);
        dest.writeTypedList(observationsList);
    }
}
