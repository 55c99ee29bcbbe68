/*
 * Request body that carries every user setting at once. Each flag is a primitive boolean, so false
 * is sent as false and never left out.
 */
package com.talvalin.bruneiweather.v2.api.request;

/**
 * The user's settings: temperature true for Celsius, language true for English, and one flag per
 * notification kind.
 */
public class PreferenceRequest extends BaseRequest {

    private boolean temperature;
    private boolean language;
    private boolean weather_alert;
    private boolean weather_forecast;
    private boolean advisory;
    private boolean marine_alerts;
    private boolean news;

    /**
     * Arguments map one to one, in order, onto the fields, so passing true then false as the first
     * two means Celsius and not English.
     */
    public PreferenceRequest(boolean temperature, boolean language, boolean weather_alert,
                             boolean weather_forecast, boolean advisory, boolean marine_alerts,
                             boolean news) {
        this.temperature = temperature;
        this.language = language;
        this.weather_alert = weather_alert;
        this.weather_forecast = weather_forecast;
        this.advisory = advisory;
        this.marine_alerts = marine_alerts;
        this.news = news;
    }
}
