/*
 * Maps a radar response: Gson fills Image from "data" with an issue time, one radar image URL, a
 * list of radar animation URLs in JSON order and a satellite image URL, all kept as strings.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Radar extends Base implements Serializable
{
    /**
     * No constructor default, so getData returns null if "data" is missing.
     */
    @SerializedName("data")
    private Image data;

    public Image getData()
    {
        return data;
    }

    public static class Image implements Serializable
    {
        @SerializedName("issued_at")
        private String issuedAt;

        @SerializedName("radar_image")
        private String radarImgUrl;

        @SerializedName("radar_animation")
        private List<String> radarImgAnimUrls;

        @SerializedName("satellite_image")
        private String satelliteImgUrl;

        public String getIssuedAt() {
            return issuedAt;
        }

        public List<String> getRadarImgAnimUrls() {
            return radarImgAnimUrls;
        }

        public String getRadarImgUrl() {
            return radarImgUrl;
        }

        public String getSatelliteImgUrl() {
            return satelliteImgUrl;
        }
    }
}
