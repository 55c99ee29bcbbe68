package model;

/**
 * The waters forecast: update date, low and high sea level (metres), forecast, wind and sea state.
 */
public class DetailModel {
    private final String date;
    private final float firstLevel;
    private final float secondLevel;
    private final String forecast;
    private final String wind;
    private final String seaState;

    public DetailModel(String date, float firstLevel, float secondLevel, String forecast, String wind, String seaState) {
        this.date = date;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.forecast = forecast;
        this.wind = wind;
        this.seaState = seaState;
    }

    public float getFirstLevel() {
        return firstLevel;
    }

    public float getSecondLevel() {
        return secondLevel;
    }

    public String getCaption1() {
        return forecast;
    }

    public String getCaption2() {
        return wind;
    }

    public String getLabel2() {
        return seaState;
    }

    public String getLabel3() {
        return date;
    }
}
