/*
 * Collects the fields sent with API calls: an api key, the push token, a client type, location,
 * event and search fields, and a group of on/off user settings. The callers shown create one, set
 * only the values their call needs and pass it to an ApiService method. Fields they leave alone
 * keep their Java defaults (null or 0) or the initial values given below. When written by Gson,
 * each field name is its JSON key, except searchQuery.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import com.talvalin.bruneiweather.MyApplication;
import com.talvalin.bruneiweather.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.Serializable;

public class Request implements Serializable {

    /**
     * Both initialisers run on every new Request, so MyApplication's instance must already be
     * set. The token may still be null if Firebase has not issued one yet.
     */
    private String api_key = MyApplication.getContext().getString(R.string.api_key);
    private String token = FirebaseInstanceId.getInstance().getToken();
    /**
     * Fixed at 1 for every request, because no setter changes it.
     */
    private int client_type = 1;
    private String description;
    private String end_time;
    /**
     * Stays 0 unless setId is called.
     */
    private int id;
    private double latitude;
    private String location;
    private double longitude;
    /**
     * month and year are plain ints with no range check here.
     */
    private int month;
    private String name;
    private int reminder;
    private int repeat;
    /**
     * Written to JSON as search rather than searchQuery.
     */
    @SerializedName("search")
    private String searchQuery;

    // user settings
    private boolean temperature = true;
    /**
     * The setting flags start true, so a request whose setters are never called reports every
     * setting as on. InstanceIdService sends true for language when it is en and true for
     * temperature when the unit is celsius.
     */
    private boolean language = true;
    private boolean weather_alert = true;
    private boolean weather_forecast = true;
    private boolean advisory = true;
    private boolean marine_alerts = true;
    private boolean news = true;

    private String start_time;
    private String title;
    private int year;

    public void setAdvisory(boolean advisory) {
        this.advisory = advisory;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String end_time) {
        this.end_time = end_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguage(boolean language) {
        this.language = language;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMarineAlerts(boolean marine_alerts) {
        this.marine_alerts = marine_alerts;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNews(boolean news) {
        this.news = news;
    }

    public void setReminder(int reminder) {
        this.reminder = reminder;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    public void setStartTime(String start_time) {
        this.start_time = start_time;
    }

    public void setTemperature(boolean temperature) {
        this.temperature = temperature;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Replaces the token captured by the initialiser. InstanceIdService passes a freshly read
     * token here.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void setWeatherAlert(boolean weather_alert) {
        this.weather_alert = weather_alert;
    }

    public void setWeatherForecast(boolean weather_forecast) {
        this.weather_forecast = weather_forecast;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
