/*
 * Immutable holder for one waters forecast. The update date, forecast, wind and sea state are kept
 * as text, while the low and high sea levels are floats, so they can be formatted or compared as
 * numbers.
 */
package model;

/**
 * The waters forecast: update date, low and high sea level (metres), forecast, wind and sea state.
 */
public class DetailModel {
    private final String date;
    /**
     * Nothing here checks that lowLevel is not above highLevel.
     */
    private final float lowLevel;
    private final float highLevel;
    private final String forecast;
    private final String wind;
    private final String seaState;

    public DetailModel(String date, float lowLevel, float highLevel, String forecast, String wind, String seaState) {
        this.date = date;
        this.lowLevel = lowLevel;
        this.highLevel = highLevel;
        this.forecast = forecast;
        this.wind = wind;
        this.seaState = seaState;
    }

    public float getLowLevel() {
        return lowLevel;
    }

    public float getHighLevel() {
        return highLevel;
    }

    public String getForecast() {
        return forecast;
    }

    public String getWind() {
        return wind;
    }

    public String getSeaState() {
        return seaState;
    }

    public String getDate() {
        return date;
    }
}
