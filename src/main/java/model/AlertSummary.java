/*
 * Immutable view model of a marine warning: its stage, the header, the issue and end times and
 * dates as separate strings, and the remarks. showDetail decides whether the detail block shows.
 */
package model;

import android.content.Context;

/**
 * The marine warning as shown: its mode, header, issue and end times (time and date apart) and
 * remarks.
 */
public class AlertSummary {
    private final String stage;
    private final String title;
    private final String issuedTime;
    private final String issuedDate;
    private final String endTime;
    private final String endDate;
    private final String remarks;

    public AlertSummary(String stage, String title, String issuedTime, String issuedDate, String endTime,
                        String endDate, String remarks) {
        this.stage = stage;
        this.title = title;
        this.issuedTime = issuedTime;
        this.issuedDate = issuedDate;
        this.endTime = endTime;
        this.endDate = endDate;
        this.remarks = remarks;
    }

    public String getTitle() {
        return title;
    }

    public String getStage() {
        return stage;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * getIssuedAt gives the issue time and getEndsAt gives the end time, both as passed in.
     */
    public String getIssuedAt() {
        return issuedTime;
    }

    /**
     * Returns the issue date as passed in.
     */
    public String getSubtitle(Context context) {
        return issuedDate;
    }

    public String getEndsAt() {
        return endTime;
    }

    public String getAffectedArea() {
        return endDate;
    }

    /**
     * True only for a title that is neither null nor empty: null and "" both give false.
     */
    public boolean showDetail() {
        return title != null && !title.isEmpty();
    }
}
