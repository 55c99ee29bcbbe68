package com.talvalin.bruneiweather.v2.api.response.home;

import k8.c_2;

/**
 * One entry of Location.sunData. It is not Parcelable, so it never survives parceling.
 */
public class SunData {

	@c_2("sunrise")
	private String sunrise;

	@c_2("sunset")
	private String sunset;

	@c_2("day")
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
