package com.talvalin.bruneiweather.v2.api.response.news;

import com.talvalin.bruneiweather.v2.api.response.BaseResponse;

import java.util.List;

import k8.c_2;

/**
 * Both this response and SpecialAlert read a "data" key. The alert therefore sits one level
 * deeper, under special_alert.data.
 */
public class NewsInfoResponse extends BaseResponse {

	@c_2("data")
	private List<News> newsList;

	@c_2("special_alert")
	private SpecialAlert specialAlert;

	public List<News> getNewsList() {

		return newsList;
	}

	public SpecialAlert getSpecialAlert() {

		return specialAlert;
	}

	/**
	 * Extends BaseResponse, so the nested alert has its own base fields separate from the outer
	 * response.
	 */
	public static class SpecialAlert extends BaseResponse {

		@c_2("data")
		private NewsAlert alert;

		public NewsAlert getAlert() {

			return alert;
		}
	}

}
