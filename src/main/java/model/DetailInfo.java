/*
 * Immutable pair of the satellite image's issue text and its image URL, both kept exactly as
 * passed in.
 */
package model;

/**
 * The satellite image and when it was issued.
 */
public class DetailInfo {
    private final String text;
    private final String imageUrl;

    public DetailInfo(String text, String imageUrl) {
        this.text = text;
        this.imageUrl = imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
