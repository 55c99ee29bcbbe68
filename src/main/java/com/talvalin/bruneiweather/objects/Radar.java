package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * data has no default, so getData returns null until it is set.
 */
public class Radar extends Base implements Serializable
{
    @c_2("data")
    private Image data;

    public Image getData()
    {
        return data;
    }

    public static class Image implements Serializable
    {
        @c_2("issued_at")
        private String issuedAt;

        @c_2("radar_image")
        private String radarImgUrl;

        @c_2("radar_animation")
        private List<String> radarImgAnimUrls;

        @c_2("satellite_image")
        private String satelliteImgUrl;

        public String getIssuedAt() {
            return issuedAt;
        }

        /**
         * Returns the stored list itself. It may be null, and its order is whatever was stored.
         */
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
