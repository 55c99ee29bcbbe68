/*
 * Maps a rainfall reply, with the base response fields plus one RainfallImage under "data".
 */
package com.talvalin.bruneiweather.v2.api.response.rainfall;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

public class RainfallResponse extends BaseResponse {

	@SerializedName("data")
	private RainfallImage data;

	public RainfallImage getData() {

		return data;
	}
}
