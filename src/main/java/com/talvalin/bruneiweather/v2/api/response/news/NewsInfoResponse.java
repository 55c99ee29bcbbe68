/*
 * Maps a news reply: the list of News items under "data", and a special alert object that nests
 * its own "data" key holding one NewsAlert.
 */
package com.talvalin.bruneiweather.v2.api.response.news;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NewsInfoResponse extends BaseResponse {

	@SerializedName("data")
	private List<News> newsList;

	@SerializedName("special_alert")
	private SpecialAlert specialAlert;

	public List<News> getNewsList() {

		return newsList;
	}

	public SpecialAlert getSpecialAlert() {

		return specialAlert;
	}

	/**
	 * Extends BaseResponse too, so the alert object carries the same base fields as the outer
	 * reply as well as its own "data" key.
	 */
	public static class SpecialAlert extends BaseResponse {

		@SerializedName("data")
		private NewsAlert alert;

		public NewsAlert getAlert() {

			return alert;
		}
	}

}
