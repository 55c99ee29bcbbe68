/*
 * Holds one location's weather as Gson fills it from JSON, with each field's key given by its
 * @SerializedName or, where none is given, by the field name. As a Parcelable it can be passed
 * between Android components: CREATOR calls the Parcel constructor, which must read values in
 * exactly the order and types that writeToParcel writes them. The two Context methods turn the
 * icon file name into a drawable resource id for the current package.
 */
package com.talvalin.bruneiweather.v2.api.response.home;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Location implements Parcelable {

	/**
	 * Android calls this to rebuild a Location from a Parcel; newArray only sizes an array whose
	 * slots start as null.
	 */
	public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {

		@Override
		public Location createFromParcel(Parcel source) {

			return new Location(source);
		}

		@Override
		public Location[] newArray(int size) {

			return new Location[size];
		}
	};

	private int id;

	private String name;

	private double latitude;

	private double longitude;

	@SerializedName("high_c")
	private int highC;

	@SerializedName("high_f")
	private int HighF;

	@SerializedName("low_c")
	private int lowC;

	@SerializedName("low_f")
	private int lowF;

	@SerializedName("rh")
	private int relativeHumidity;

	@SerializedName("feels_like_c")
	private int feelsLikeC;

	@SerializedName("feels_like_f")
	private int feelsLikeF;

	@SerializedName("date_updated")
	private String dateUpdated;

	@SerializedName("icon")
	private String weatherIcon;

	@SerializedName("animation")
	private String bgAnimation;

	@SerializedName("weather_desc")
	private String weatherName;

	@SerializedName("todayrain")
	private String todayRainChance;

	@SerializedName("tomorrowrain")
	private String tomorrowRainChance;

	@SerializedName("wind_speed")
	private String windSpeed;

	/**
	 * Read as a float, while windSpeed beside it is kept as the raw string.
	 */
	@SerializedName("wind_degree")
	private float windDegree;

	@SerializedName("humidity")
	private String humidity;

	@SerializedName("uv_index")
	private String uvIndex;

	@SerializedName("sunrise")
	private String sunrise;

	@SerializedName("sunset")
	private String sunset;

	@SerializedName("temperature")
	private String temperature;

	// Not written to or read from the parcel
	@SerializedName("sun_data")
	private List<SunData> sunData;

	@SerializedName("uv_data")
	private List<UvIndexData> uvData;

	/**
	 * A Parcel holds no field names, so each read must match writeToParcel in order and type; one
	 * mismatch shifts every later value. sunData and uvData are not read, so they stay null on a
	 * Location rebuilt this way.
	 */
	protected Location(Parcel source) {

		this.id = source.readInt();
		this.name = source.readString();
		this.latitude = source.readDouble();
		this.longitude = source.readDouble();

		this.highC = source.readInt();
		this.HighF = source.readInt();
		this.lowC = source.readInt();
		this.lowF = source.readInt();
		this.relativeHumidity = source.readInt();
		this.feelsLikeC = source.readInt();
		this.feelsLikeF = source.readInt();

		this.dateUpdated = source.readString();
		this.weatherIcon = source.readString();
		this.bgAnimation = source.readString();
		this.weatherName = source.readString();

		this.todayRainChance = source.readString();
		this.tomorrowRainChance = source.readString();

		this.windSpeed = source.readString();
		// This readFloat sits among the string reads and must stay at the same position as
		// writeFloat in writeToParcel.
		this.windDegree = source.readFloat();
		this.humidity = source.readString();
		this.uvIndex = source.readString();
		this.sunrise = source.readString();
		this.sunset = source.readString();
		this.temperature = source.readString();
	}

	public String getBgAnimation() {

		return bgAnimation;
	}

	public String getDateUpdated() {

		return dateUpdated;
	}

	public int getFeelsLikeC() {

		return feelsLikeC;
	}

	public int getFeelsLikeF() {

		return feelsLikeF;
	}

	public int getHighC() {

		return highC;
	}

	public int getHighF() {

		return HighF;
	}

	public String getHumidity() {

		return humidity;
	}

	public int getId() {

		return id;
	}

	public double getLatitude() {

		return latitude;
	}

	public double getLongitude() {

		return longitude;
	}

	public int getLowC() {

		return lowC;
	}

	public int getLowF() {

		return lowF;
	}

	public String getName() {

		return name;
	}

	public int getRelativeHumidity() {

		return relativeHumidity;
	}

	public List<SunData> getSunData() {

		return sunData;
	}

	public String getSunrise() {

		return sunrise;
	}

	public String getSunset() {

		return sunset;
	}

	public String getTemperature() {

		return temperature;
	}

	public String getTodayRainChance() {

		return todayRainChance;
	}

	public String getTomorrowRainChance() {

		return tomorrowRainChance;
	}

	public List<UvIndexData> getUvData() {

		return uvData;
	}

	public String getUvIndex() {

		return uvIndex;
	}

	public String getWeatherIcon() {

		return weatherIcon;
	}

	// Maps the icon file name (e.g. "x_ft.png") to the "x_v2" drawable resource id
	public int getWeatherIconV2(Context context) {

		// For "rain_ft.png" the first replace gives "rain_ft_v2" and the second gives "rain_v2".
		// replace acts on every match, so "_ft" is removed anywhere in the name. weatherIcon must
		// be non-null, and getIdentifier returns 0 when no drawable has the name.
		return context.getResources().getIdentifier(weatherIcon.replace(".png", "_v2").replace("_ft", ""), "drawable",
				context.getPackageName());
	}

	public String getWeatherName() {

		return weatherName;
	}

	public float getWindDegree() {

		return windDegree;
	}

	public String getWindSpeed() {

		return windSpeed;
	}

	@Override
	public int describeContents() {

		// Returns 0 because the parcel holds only primitives and strings, with no file
		// descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

		// Any field added here must be read at the same position in the Parcel constructor. Both
		// lists are left out.
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeDouble(this.latitude);
		dest.writeDouble(this.longitude);

		dest.writeInt(this.highC);
		dest.writeInt(this.HighF);
		dest.writeInt(this.lowC);
		dest.writeInt(this.lowF);
		dest.writeInt(this.relativeHumidity);
		dest.writeInt(this.feelsLikeC);
		dest.writeInt(this.feelsLikeF);

		dest.writeString(this.dateUpdated);
		dest.writeString(this.weatherIcon);
		dest.writeString(this.bgAnimation);
		dest.writeString(this.weatherName);
		dest.writeString(this.todayRainChance);
		dest.writeString(this.tomorrowRainChance);

		dest.writeString(this.windSpeed);
		dest.writeFloat(this.windDegree);
		dest.writeString(this.humidity);
		dest.writeString(this.uvIndex);
		dest.writeString(this.sunrise);
		dest.writeString(this.sunset);
		dest.writeString(this.temperature);
	}

	// Maps the icon file name (e.g. "x_ft.png") to the "x" drawable resource id
	public int getWeatherIcon(Context context) {

		// Works like getWeatherIconV2 but drops ".png" without adding "_v2", so "rain_ft.png"
		// becomes "rain".
		return context.getResources().getIdentifier(weatherIcon.replace(".png", "").replace("_ft", ""), "drawable",
				context.getPackageName());
	}

}
