/*
 * Immutable wrapper around the URL of the rainfall forecast image.
 */
package model;

/**
 * The rainfall forecast image.
 */
public class RainfallImageData {
    private final String imageUrl;

    public RainfallImageData(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
