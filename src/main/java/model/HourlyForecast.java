/*
 * Keeps one forecast slot's time, temperature and icon as the strings received. The last two
 * become a formatted temperature and a drawable id when asked with a Context.
 */
package model;

import android.content.Context;

import app.weather.TemperatureUtils;

/**
 * One four-hour slot of today's forecast.
 */
public class HourlyForecast {
    private final String time;
    private final String temperature;
    private final String icon;

    public HourlyForecast(String time, String temperature, String icon) {
        this.time = time;
        this.temperature = temperature;
        this.icon = icon;
    }

    public String getTime() {
        return time;
    }

    /**
     * The icon file name of the reply ("sunny.png") names the drawable sunny_v2; 0 when absent.
     */
    public int getIconResource(Context context) {
        return context.getResources().getIdentifier(icon.replace(".png", "_v2"), "drawable", context.getPackageName());
    }

    /**
     * The temperature with its unit, via TemperatureUtils; the time is returned as stored.
     */
    public String getValueText(Context context) {
        return TemperatureUtils.formatTemperatureWithUnit(context, temperature);
    }
}
