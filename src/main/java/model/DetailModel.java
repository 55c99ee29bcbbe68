package model;

/**
 * The waters forecast: update date, low and high sea level (metres), forecast, wind and sea state.
 */
public class DetailModel {
    private final String label3;
    private final float firstLevel;
    private final float secondLevel;
    private final String caption1;
    private final String caption2;
    private final String label2;

    public DetailModel(String date, float firstLevel, float secondLevel, String forecast, String wind, String seaState) {
        this.label3 = date;
        this.firstLevel = firstLevel;
        this.secondLevel = secondLevel;
        this.caption1 = forecast;
        this.caption2 = wind;
        this.label2 = seaState;
    }

    public float getFirstLevel() {
        return firstLevel;
    }

    public float getSecondLevel() {
        return secondLevel;
    }

    public String getCaption1() {
        return caption1;
    }

    public String getCaption2() {
        return caption2;
    }

    public String getLabel2() {
        return label2;
    }

    public String getLabel3() {
        return label3;
    }
}
