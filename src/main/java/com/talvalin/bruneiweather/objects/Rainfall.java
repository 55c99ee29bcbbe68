/*
 * Holds the rainfall response as Gson reads it: the data key becomes an Image whose rainfall_image
 * value is kept as imgUrl.
 */
package com.talvalin.bruneiweather.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Rainfall extends Base implements Serializable {

    /**
     * No default is assigned, so this stays null when the response has no data key.
     */
    @SerializedName("data")
    private Image data;

    public Image getData() {
        return data;
    }

    public static class Image implements Serializable {

        @SerializedName("rainfall_image")
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
