/*
 * Maps a waters reply, with the base response fields plus one WatersForecast under "data".
 */
package com.talvalin.bruneiweather.v2.api.response.waters;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class WatersForecastResponse extends BaseResponse {

	@SerializedName("data")
	private WatersForecast forecast;

	public WatersForecast getForecast() {

		return forecast;
	}
}
