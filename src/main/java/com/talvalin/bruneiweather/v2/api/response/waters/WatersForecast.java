package com.talvalin.bruneiweather.v2.api.response.waters;

import k8.c_2;

/**
 * Text fields come in En/Ms pairs from "_eng" and "_bm" keys. updatedAt is read from "date" and
 * kept as an unparsed string.
 */
public class WatersForecast {

	@c_2("weather_forecast_eng")
	private String forecastEn;

	@c_2("weather_forecast_bm")
	private String forecastMs;

	@c_2("sea_state_description_eng")
	private String seaStateEn;

	@c_2("sea_state_description_bm")
	private String seaStateMs;

	@c_2("remarks")
	private String remarksEn;

	@c_2("remarks_bm")
	private String remarksMs;

	@c_2("wind_eng")
	private String windEn;

	@c_2("wind_bm")
	private String windMs;

	/**
	 * levelHigh and levelLow are primitive floats, so they stay 0 unless set and cannot show
	 * absence as null.
	 */
	@c_2("sea_state_high")
	private float levelHigh;

	@c_2("sea_state_low")
	private float levelLow;

	@c_2("date")
	private String updatedAt;

	public String getForecastEn() {

		return forecastEn;
	}

	public String getForecastMs() {

		return forecastMs;
	}

	public float getLevelHigh() {

		return levelHigh;
	}

	public float getLevelLow() {

		return levelLow;
	}

	public String getRemarksEn() {

		return remarksEn;
	}

	public String getRemarksMs() {

		return remarksMs;
	}

	public String getSeaStateEn() {

		return seaStateEn;
	}

	public String getSeaStateMs() {

		return seaStateMs;
	}

	public String getUpdatedAt() {

		return updatedAt;
	}

	public String getWindEn() {

		return windEn;
	}

	public String getWindMs() {

		return windMs;
	}
}
