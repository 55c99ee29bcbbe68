package com.talvalin.bruneiweather.objects;

import c.e.c.x.c_2;

import java.io.Serializable;

public class Rainfall extends Base implements Serializable {

    /**
     * No default instance, so getData() returns null until this field is set.
     */
    @c_2("data")
    private Image data;

    public Image getData() {
        return data;
    }

    public static class Image implements Serializable {

        @c_2("rainfall_image")
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
