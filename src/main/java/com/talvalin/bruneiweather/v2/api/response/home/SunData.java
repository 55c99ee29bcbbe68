package com.talvalin.bruneiweather.v2.api.response.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of Location.sunData. It is Serializable, so it is parcelled with its observation.
 */
public class SunData implements Serializable {

	@SerializedName("sunrise")
	private String sunrise;

	@SerializedName("sunset")
	private String sunset;

	@SerializedName("day")
	private String day;

	public String getDay() {

		return day;
	}

	public String getSunrise() {

		return sunrise;
	}

	public String getSunset() {

		return sunset;
	}
}
