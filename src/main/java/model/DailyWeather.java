/*
 * Keeps one forecast day's fields exactly as given and turns them into display values only when a
 * getter is called. The icon name becomes a drawable id, and the two temperatures become a range
 * string through TemperatureUtils. A non-empty alert decides whether the red alert colour is used.
 */
package model;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.talvalin.bruneiweather.R;

import app.weather.TemperatureUtils;

/**
 * One day of the five-day forecast. A day with an alert shows the alert mark.
 */
public class DailyWeather {
    private final String date;
    private final String minTemp;
    private final String maxTemp;
    private final String alert;
    private final String icon;

    public DailyWeather(String date, String minTemp, String maxTemp, String alert, String icon) {
        this.date = date;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.alert = alert;
        this.icon = icon;
    }

    /**
     * Replaces ".png" with "_v2", so "rain.png" looks up drawable rain_v2. getIdentifier returns 0
     * when no such drawable exists, and a null icon makes replace throw.
     */
    public int getIcon(Context context) {
        return context.getResources().getIdentifier(icon.replace(".png", "_v2"), "drawable", context.getPackageName());
    }

    /**
     * The minimum is formatted with false as the third argument and the maximum with its unit,
     * joined by " / ".
     */
    public String getTemperatureRange(Context context) {
        return TemperatureUtils.formatTemperature(context, minTemp, false) + " / "
                + TemperatureUtils.formatTemperatureWithUnit(context, maxTemp);
    }

    public String getMaxTemp() {
        return maxTemp;
    }

    public String getDate(Context context) {
        return date;
    }

    /**
     * Always stage_red; whether it is shown at all is decided by hasAlert.
     */
    public int getAlertColor(Context context) {
        return ContextCompat.getColor(context, R.color.stage_red);
    }

    /**
     * A null alert and an empty alert both count as no alert.
     */
    public boolean hasAlert() {
        return alert != null && !alert.isEmpty();
    }
}
