package com.talvalin.bruneiweather.v2.api.response.rainfall;

import k8.c_2;

/**
 * imgUrl is the rainfall image URL string, kept as received.
 */
public class RainfallImage {

	@c_2("rainfall_image")
	private String imgUrl;

	public String getImgUrl() {

		return imgUrl;
	}
}
