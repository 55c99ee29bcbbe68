package com.talvalin.bruneiweather.v2.api.response.radarsatellite;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import k8.c_2;

/**
 * Wrapper whose "data" key holds the radar and satellite image set.
 */
public class RadarSatelliteResponse extends BaseResponse {

	@c_2("data")
	private RadarSatelliteImage data;

	public RadarSatelliteImage getData() {

		return data;
	}
}
