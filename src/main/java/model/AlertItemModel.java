/*
 * Holds the news items plus the optional special alert shown above them. The list and the header
 * flag are fixed at construction. The alert's fields are filled in later through setters and stay
 * null, or false, until then.
 */
package model;

import java.util.List;

/**
 * The news list and, when there is one, the special alert (storm or earthquake) shown above it.
 */
public class AlertItemModel {
    private final List<NewsInfoState> newsInfoStates;
    /**
     * Whether the special alert block is shown. The alert setters below never change it, so a
     * model built with false shows no header even after those fields are set.
     */
    private final boolean header;
    private boolean tropicalStorm;
    private String location;
    private String type;
    private String date;
    private String stormName;
    private String magnitude;
    private String remarks;

    public AlertItemModel(List<NewsInfoState> newsInfoStates, boolean header) {
        this.newsInfoStates = newsInfoStates;
        this.header = header;
    }

    public List<NewsInfoState> getNewsInfoStates() {
        return newsInfoStates;
    }

    public boolean hasHeader() {
        return header;
    }

    /** True for a tropical storm, whose name is shown; false for other alerts, with a magnitude. */
    public boolean isTropicalStorm() {
        return tropicalStorm;
    }

    public void setTropicalStorm(boolean tropicalStorm) {
        this.tropicalStorm = tropicalStorm;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStormName(String stormName) {
        this.stormName = stormName;
    }

    public void setMagnitude(String magnitude) {
        this.magnitude = magnitude;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * getCategory returns the value given to setType, and getDescription returns the value given
     * to setRemarks, so setter and getter names differ.
     */
    public String getCategory() {
        return type;
    }

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    /**
     * The storm name and the magnitude are both stored whatever isTropicalStorm says; the reader
     * picks which one to use by that flag.
     */
    public String getStormName() {
        return stormName;
    }

    public String getMagnitude() {
        return magnitude;
    }

    public String getDescription() {
        return remarks;
    }
}
