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

    public String getCautionLabel() {
        return header;
    }

    public String getCautionTime() {
        return issuedTime;
    }

    public String getHazardousLabel() {
        return issuedDate;
    }

    public String getHazardousTime() {
        return endTime;
    }

    public String getPlantDangerLabel() {
        return endDate;
    }

    public String getCautionDetailedLabel() {
        return remarks;
    }

    public boolean showDetail() {
        return header != null && !header.isEmpty();
    }
}
