/*
 * Maps a radar and satellite reply, with the base response fields plus one RadarSatelliteImage
 * under "data".
 */
package com.talvalin.bruneiweather.v2.api.response.radarsatellite;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RadarSatelliteResponse extends BaseResponse {

	@SerializedName("data")
	private RadarSatelliteImage data;

	public RadarSatelliteImage getData() {

		return data;
	}
}
