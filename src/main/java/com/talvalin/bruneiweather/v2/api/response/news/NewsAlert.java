/*
 * Holds one alert read by Gson, with the type and remarks each as an En/Ms pair, plus the alert
 * date, storm name, location and magnitude. Nothing is checked here, so any key missing from the
 * JSON leaves a null string or 0.0.
 */
package com.talvalin.bruneiweather.v2.api.response.news;

import com.google.gson.annotations.SerializedName;

public class NewsAlert {

	@SerializedName("alert_type")
	private String typeEn;

	@SerializedName("alert_type_bm")
	private String typeMs;

	@SerializedName("remarks")
	private String remarksEn;

	@SerializedName("remarks_bm")
	private String remarksMs;

	@SerializedName("alert_date")
	private String dateTime;

	@SerializedName("storm_name")
	private String stormName;

	private String location;

	private double magnitude;

	public String getDateTime() {

		return dateTime;
	}

	public String getLocation() {

		return location;
	}

	public double getMagnitude() {

		return magnitude;
	}

	public String getRemarksEn() {

		return remarksEn;
	}

	public String getRemarksMs() {

		return remarksMs;
	}

	public String getStormName() {

		return stormName;
	}

	public String getTypeEn() {

		return typeEn;
	}

	public String getTypeMs() {

		return typeMs;
	}
}
