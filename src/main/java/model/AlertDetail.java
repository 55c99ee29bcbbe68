/*
 * Immutable view model of a weather advisory: the header, the issue and end times and dates as
 * separate strings, and the remarks. showDetail decides whether the detail block appears.
 */
package model;

/**
 * The weather advisory as shown: header, issue and end times (time and date apart) and remarks.
 */
public class AlertDetail {
    private final String header;
    private final String issuedTime;
    private final String issuedDate;
    private final String endTime;
    private final String endDate;
    private final String remarks;

    public AlertDetail(String header, String issuedTime, String issuedDate, String endTime, String endDate,
                       String remarks) {
        this.header = header;
        this.issuedTime = issuedTime;
        this.issuedDate = issuedDate;
        this.endTime = endTime;
        this.endDate = endDate;
        this.remarks = remarks;
    }

    public String getHeader() {
        return header;
    }

    public String getIssuedTime() {
        return issuedTime;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * True only for a header that is neither null nor empty: "" gives false and "Heavy rain" gives
     * true. No other field is checked.
     */
    public boolean showDetail() {
        return header != null && !header.isEmpty();
    }
}
