package com.talvalin.bruneiweather.v2.api.response.news;

import k8.c_2;

/**
 * Type and remarks come in En/Ms pairs. location and magnitude carry no annotation, unlike the
 * other fields. magnitude stays 0.0 unless set.
 */
public class NewsAlert {

	@c_2("alert_type")
	private String typeEn;

	@c_2("alert_type_bm")
	private String typeMs;

	@c_2("remarks")
	private String remarksEn;

	@c_2("remarks_bm")
	private String remarksMs;

	@c_2("alert_date")
	private String dateTime;

	@c_2("storm_name")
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
