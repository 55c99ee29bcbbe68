/*
 * Holds one news item read by Gson, with the title and content each kept as an En/Ms pair from the
 * "_eng" and "_bm" keys, plus the date exactly as the JSON gives it.
 */
package com.talvalin.bruneiweather.v2.api.response.news;

import com.google.gson.annotations.SerializedName;

public class News {

	@SerializedName("header_eng")
	private String titleEn;

	@SerializedName("header_bm")
	private String titleMs;

	@SerializedName("content_eng")
	private String contentEn;

	@SerializedName("content_bm")
	private String contentMs;

	/**
	 * Kept as the raw string; no date parsing happens here.
	 */
	@SerializedName("date")
	private String dateTime;

	public String getContentEn() {

		return contentEn;
	}

	public String getContentMs() {

		return contentMs;
	}

	public String getDateTime() {

		return dateTime;
	}

	public String getTitleEn() {

		return titleEn;
	}

	public String getTitleMs() {

		return titleMs;
	}

}
