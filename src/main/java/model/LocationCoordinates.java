/*
 * Immutable search result pairing a place name with its latitude and longitude.
 */
package model;

/**
 * A location found by search, with its position.
 */
public class LocationCoordinates {
    private final String name;
    private final double latitude;
    private final double longitude;

    public LocationCoordinates(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same value as getName.
     */
    public String getLabel() {
        return name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
