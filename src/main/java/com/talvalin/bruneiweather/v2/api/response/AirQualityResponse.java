/*
 * Gson model of the air quality reply: the envelope's code plus the date, the time and one reading
 * per district, each kept as the text the server sent.
 */
package com.talvalin.bruneiweather.v2.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * Air quality readings per district, flat on the reply. The date is "y-M-d".
 */
public class AirQualityResponse extends BaseResponse {

    private String date;

    private String time;

    @SerializedName("belait")
    private String belaitReading;

    @SerializedName("tutong")
    private String tutongReading;

    /**
     * The brunei_muara key is stored as the Bandar reading, and its getter keeps that name.
     */
    @SerializedName("brunei_muara")
    private String bandarReading;

    @SerializedName("temburong")
    private String temburongReading;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getBelaitReading() {
        return belaitReading;
    }

    public String getTutongReading() {
        return tutongReading;
    }

    public String getBandarReading() {
        return bandarReading;
    }

    public String getTemburongReading() {
        return temburongReading;
    }
}
