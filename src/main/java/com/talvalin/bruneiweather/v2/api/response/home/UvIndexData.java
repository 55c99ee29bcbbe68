package com.talvalin.bruneiweather.v2.api.response.home;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of Location.uvData. It is not parcelled with Location.
 */
public class UvIndexData {

	@SerializedName(value = "uv_time", alternate = "time")
	private String time;

	@SerializedName("uv_index")
	private double UvIndex;

	public String getTime() {
		return time;
	}

	public double getUvIndex() {
		return UvIndex;
	}
}
