package com.talvalin.bruneiweather.v2.api.response.home;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of Location.sunData. It is not Parcelable, so it never survives parceling.
 */
public class SunData {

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
