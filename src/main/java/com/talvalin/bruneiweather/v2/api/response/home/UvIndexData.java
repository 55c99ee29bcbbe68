package com.talvalin.bruneiweather.v2.api.response.home;

import k8.c_2;

/**
 * One entry of Location.uvData. It is not parcelled with Location.
 */
public class UvIndexData {

	@c_2(value = "uv_time", alternate = "time")
	private String time;

	@c_2("uv_index")
	private double UvIndex;

	public String getTime() {
		return time;
	}

	public double getUvIndex() {
		return UvIndex;
	}
}
