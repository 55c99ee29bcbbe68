package com.talvalin.bruneiweather.v2.api.response.radarsatellite;

import java.util.List;

import k8.c_2;

/**
 * Image fields hold URL strings as received. radarImgAnimUrls lists the animation images, and
 * issuedAt stays an unparsed string.
 */
public class RadarSatelliteImage {

	@c_2("radar_image")
	private String radarImgUrl;

	@c_2("satellite_image")
	private String satelliteImgUrl;

	@c_2("radar_animation")
	private List<String> radarImgAnimUrls;

	@c_2("issued_at")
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
