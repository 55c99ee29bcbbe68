/*
 * Gathers what the forecast screen shows for today into one immutable object. It holds headline
 * text, today's low and high as raw strings, the hourly slots, the daily forecasts and the station
 * observations. The temperature and icon getters take a Context and do their formatting or
 * drawable lookup on each call, not at construction. The lists are stored and returned as the same
 * references, so any change made through a getter is seen by every holder.
 */
package model;

import android.content.Context;

import java.util.List;

import app.weather.TemperatureUtils;

/**
 * Today's general forecast with its hourly slots, five days and station observations.
 */
public class ForecastViewModel {
    private final String localTime;
    private final String icon;
    private final String title;
    private final String lowTemperature;
    private final String highTemperature;
    private final List<HourlyForecast> hourlyForecasts;
    private final String weather;
    private final String wind;
    private final List<DailyWeather> dailyForecasts;
    /**
     * Station observations reuse FavouriteLocation, so each one can be parcelled and opened like a
     * saved favourite.
     */
    private final List<FavouriteLocation> observations;

    public ForecastViewModel(String localTime, String icon, String title, String lowTemperature, String highTemperature,
                             List<HourlyForecast> hourlyForecasts, String weather, String wind,
                             List<DailyWeather> dailyForecasts, List<FavouriteLocation> observations) {
        this.localTime = localTime;
        this.icon = icon;
        this.title = title;
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;
        // The list references are assigned directly, with no copy.
        this.hourlyForecasts = hourlyForecasts;
        this.weather = weather;
        this.wind = wind;
        this.dailyForecasts = dailyForecasts;
        this.observations = observations;
    }

    public List<HourlyForecast> getHourlyForecasts() {
        return hourlyForecasts;
    }

    public List<DailyWeather> getDailyForecasts() {
        return dailyForecasts;
    }

    public List<FavouriteLocation> getObservations() {
        return observations;
    }

    public String getTitle() {
        return title;
    }

    public String getLocalTime() {
        return localTime;
    }

    /**
     * "sunny.png" names the drawable sunny_v2; 0 when absent.
     */
    public int getIconRes(Context context) {
        // ".png" is replaced rather than stripped, so the name ends in _v2. A null icon throws in
        // replace.
        return context.getResources().getIdentifier(icon.replace(".png", "_v2"), "drawable", context.getPackageName());
    }

    /** Today's low temperature in the chosen unit. */
    public String getLowTemperature(Context context) {
        return TemperatureUtils.formatTemperatureWithUnit(context, lowTemperature);
    }

    /** Today's high temperature in the chosen unit. */
    public String getHighTemperature(Context context) {
        return TemperatureUtils.formatTemperatureWithUnit(context, highTemperature);
    }

    public String getWeather() {
        return weather;
    }

    public String getWind() {
        return wind;
    }
}
