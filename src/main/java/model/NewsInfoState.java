/*
 * Immutable news entry whose date line, title and description are kept as given, with no parsing
 * or formatting.
 */
package model;

/**
 * One news entry: its time line, title and text.
 */
public class NewsInfoState {
    private final String date;
    private final String title;
    private final String description;

    public NewsInfoState(String date, String title, String description) {
        this.date = date;
        this.title = title;
        this.description = description;
    }

    public String getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
