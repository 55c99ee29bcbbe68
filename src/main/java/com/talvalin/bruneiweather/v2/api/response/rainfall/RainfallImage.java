/*
 * Holds one rainfall image link, read from "rainfall_image".
 */
package com.talvalin.bruneiweather.v2.api.response.rainfall;

import com.google.gson.annotations.SerializedName;

public class RainfallImage {

	@SerializedName("rainfall_image")
	private String imgUrl;

	public String getImgUrl() {

		return imgUrl;
	}
}
