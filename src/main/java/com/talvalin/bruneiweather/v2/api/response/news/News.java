package com.talvalin.bruneiweather.v2.api.response.news;

import k8.c_2;

/**
 * Text comes in pairs: En fields from "_eng" keys, Ms fields from "_bm" keys. dateTime stays an
 * unparsed string.
 */
public class News {

	@c_2("header_eng")
	private String titleEn;

	@c_2("header_bm")
	private String titleMs;

	@c_2("content_eng")
	private String contentEn;

	@c_2("content_bm")
	private String contentMs;

	@c_2("date")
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
