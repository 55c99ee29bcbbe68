/*
 * Holds one sea forecast read by Gson: forecast text, sea-state description, remarks and wind,
 * each as an En/Ms pair from the "_eng"/"_bm" keys (remarks uses "remarks" for En). It also holds
 * the high and low sea-state numbers and the date string. The getters only return stored values,
 * so a key missing from the JSON yields null, or 0.0 for the two floats.
 */
package com.talvalin.bruneiweather.v2.api.response.waters;

import com.google.gson.annotations.SerializedName;

public class WatersForecast {

	@SerializedName("weather_forecast_eng")
	private String forecastEn;

	@SerializedName("weather_forecast_bm")
	private String forecastMs;

	@SerializedName("sea_state_description_eng")
	private String seaStateEn;

	@SerializedName("sea_state_description_bm")
	private String seaStateMs;

	@SerializedName("remarks")
	private String remarksEn;

	@SerializedName("remarks_bm")
	private String remarksMs;

	@SerializedName("wind_eng")
	private String windEn;

	@SerializedName("wind_bm")
	private String windMs;

	/**
	 * A missing "sea_state_high" or "sea_state_low" leaves the float at 0.0, the same value as a
	 * real zero.
	 */
	@SerializedName("sea_state_high")
	private float levelHigh;

	@SerializedName("sea_state_low")
	private float levelLow;

	/**
	 * Filled from the "date" key and kept as the raw string.
	 */
	@SerializedName("date")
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
