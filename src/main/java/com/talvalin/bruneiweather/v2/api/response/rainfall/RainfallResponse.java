package com.talvalin.bruneiweather.v2.api.response.rainfall;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import k8.c_2;

/**
 * Wrapper whose "data" key holds a single rainfall image.
 */
public class RainfallResponse extends BaseResponse {

	@c_2("data")
	private RainfallImage data;

	public RainfallImage getData() {

		return data;
	}
}
