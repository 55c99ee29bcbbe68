/*
 * Holds image links as plain strings: a single radar image, a single satellite image, a list of
 * radar animation frames and the issue time. All values come from Gson unchanged.
 */
package com.talvalin.bruneiweather.v2.api.response.radarsatellite;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RadarSatelliteImage {

	@SerializedName("radar_image")
	private String radarImgUrl;

	@SerializedName("satellite_image")
	private String satelliteImgUrl;

	/**
	 * Keeps the order of the JSON array; the list is null when the key is missing.
	 */
	@SerializedName("radar_animation")
	private List<String> radarImgAnimUrls;

	@SerializedName("issued_at")
	private String issuedAt;

	public String getIssuedAt() {

		return issuedAt;
	}

	public List<String> getRadarImgAnimUrls() {

		return radarImgAnimUrls;
	}

	public String getRadarImgUrl() {

		return radarImgUrl;
	}

	public String getSatelliteImgUrl() {

		return satelliteImgUrl;
	}
}
