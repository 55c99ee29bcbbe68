/*
 * Immutable holder of one image URL, stored as given.
 */
package calendar;

/**
 * A weather watch image among a day's events.
 */
public class WatchImageEvent {
    private final String imageUrl;

    public WatchImageEvent(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
