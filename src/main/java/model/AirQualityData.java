/*
 * Immutable holder of the air quality readings for each district and the time they were taken, all
 * as display text.
 */
package model;

/**
 * Air quality readings per district and when they were taken.
 */
public class AirQualityData {
    private final String lastUpdated;
    private final String belait;
    private final String tutong;
    private final String bandar;
    private final String temburong;

    public AirQualityData(String lastUpdated, String belait, String tutong, String bandar, String temburong) {
        this.lastUpdated = lastUpdated;
        this.belait = belait;
        this.tutong = tutong;
        this.bandar = bandar;
        this.temburong = temburong;
    }

    /**
     * Returns lastUpdated exactly as passed in. No formatting happens here, so the caller must
     * supply readable text.
     */
    public String getLastUpdatedHumanReadableDate() {
        return lastUpdated;
    }

    public String getBelait() {
        return belait;
    }

    public String getTutong() {
        return tutong;
    }

    public String getBandar() {
        return bandar;
    }

    public String getTemburong() {
        return temburong;
    }
}
