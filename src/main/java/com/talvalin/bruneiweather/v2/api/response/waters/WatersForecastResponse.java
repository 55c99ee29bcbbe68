package com.talvalin.bruneiweather.v2.api.response.waters;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import k8.c_2;

/**
 * Wrapper whose "data" key holds one waters forecast.
 */
public class WatersForecastResponse extends BaseResponse {

	@c_2("data")
	private WatersForecast forecast;

	public WatersForecast getForecast() {

		return forecast;
	}
}
