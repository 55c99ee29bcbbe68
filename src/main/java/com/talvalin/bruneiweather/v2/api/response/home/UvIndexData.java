package com.talvalin.bruneiweather.v2.api.response.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of Location.uvData. It is Serializable, so it is parcelled with its observation.
 */
public class UvIndexData implements Serializable {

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
