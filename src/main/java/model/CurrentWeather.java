/*
 * Holds the present conditions for one place as display text and numbers, together with its sun
 * time view model and sun arc. It can be written to and read from a Parcel so it can travel inside
 * another extra. Temperatures are kept as received and converted to the user's unit only when
 * read, through TemperatureUtils with a Context. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.weather.TemperatureUtils;

/**
 * The present weather at one station or district, with its UV index and sun times; travels
 * inside FavouriteLocation as an extra. Temperatures are Celsius text.
 */
public class CurrentWeather implements Parcelable {
    private final String animation;
    private final String temperature;
    private final String lowTemperature;
    private final String highTemperature;
    private final String subtitle;
    private final String title;
    private final String rainChanceToday;
    private final String rainChanceTomorrow;
    private final String windSpeed;
    /**
     * The rotation for the wind direction, held as a float rather than as text like the other
     * readings.
     */
    private final float windRotation;
    private final String humidity;
    /**
     * An int kept beside the humidity text, for a progress-style display.
     */
    private final int humidityProgress;
    private final SunTimeViewModel sunTimeViewModel;
    private final ArcState arcState;

    public CurrentWeather(String animation, String temperature, String lowTemperature, String highTemperature,
                          String subtitle, String title, String rainChanceToday, String rainChanceTomorrow,
                          String windSpeed, float windRotation, String humidity, int humidityProgress,
                          SunTimeViewModel sunTimeViewModel, ArcState arcState) {
        this.animation = animation;
        this.temperature = temperature;
        this.lowTemperature = lowTemperature;
        this.highTemperature = highTemperature;
        this.subtitle = subtitle;
        this.title = title;
        this.rainChanceToday = rainChanceToday;
        this.rainChanceTomorrow = rainChanceTomorrow;
        this.windSpeed = windSpeed;
        this.windRotation = windRotation;
        this.humidity = humidity;
        this.humidityProgress = humidityProgress;
        this.sunTimeViewModel = sunTimeViewModel;
        this.arcState = arcState;
    }

    /**
     * The strings, the float, the int and the two nested Parcelables are read in the same sequence
     * writeToParcel writes them. Moving one line on either side misaligns every field after it.
     */
    protected CurrentWeather(Parcel in) {
        animation = in.readString();
        temperature = in.readString();
        lowTemperature = in.readString();
        highTemperature = in.readString();
        subtitle = in.readString();
        title = in.readString();
        rainChanceToday = in.readString();
        rainChanceTomorrow = in.readString();
        windSpeed = in.readString();
        windRotation = in.readFloat();
        humidity = in.readString();
        humidityProgress = in.readInt();
        // The nested objects are read with their own class loaders so their CREATORs can be found.
        // A null written by writeParcelable comes back as null.
        sunTimeViewModel = in.readParcelable(SunTimeViewModel.class.getClassLoader());
        arcState = in.readParcelable(ArcState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(animation);
        dest.writeString(temperature);
        dest.writeString(lowTemperature);
        dest.writeString(highTemperature);
        dest.writeString(subtitle);
        dest.writeString(title);
        dest.writeString(rainChanceToday);
        dest.writeString(rainChanceTomorrow);
        dest.writeString(windSpeed);
        dest.writeFloat(windRotation);
        dest.writeString(humidity);
        dest.writeInt(humidityProgress);
        dest.writeParcelable(sunTimeViewModel, flags);
        dest.writeParcelable(arcState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CurrentWeather> CREATOR = new Creator<CurrentWeather>() {
        @Override
        public CurrentWeather createFromParcel(Parcel in) {
            return new CurrentWeather(in);
        }

        @Override
        public CurrentWeather[] newArray(int size) {
            return new CurrentWeather[size];
        }
    };

    /**
     * The background animation named by the reply ("rain.json" is raw/rain); 0 when absent.
     */
    public int getAnimationRes(Context context) {
        // Every ".json" in the name is removed, and the rest is looked up as a raw resource of
        // this app, so "storm.json" finds raw/storm.
        return context.getResources().getIdentifier(animation.replace(".json", ""), "raw", context.getPackageName());
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * includeUnit chooses whether the unit symbol is appended; the low and high temperatures below
     * always include it.
     */
    public String getTemperature(Context context, boolean includeUnit) {
        return TemperatureUtils.formatTemperature(context, temperature, includeUnit);
    }

    public String getLowTemperature(Context context) {
        return TemperatureUtils.formatTemperatureWithUnit(context, lowTemperature);
    }

    public String getHighTemperature(Context context) {
        return TemperatureUtils.formatTemperatureWithUnit(context, highTemperature);
    }

    /**
     * Reads the user's unit setting through TemperatureUtils; no field of this object is involved.
     */
    public boolean isCelsius(Context context) {
        return TemperatureUtils.isCelsius(context);
    }

    public String getRainChanceToday() {
        return rainChanceToday;
    }

    public String getRainChanceTomorrow() {
        return rainChanceTomorrow;
    }

    public String getWindSpeed() {
        return windSpeed;
    }

    public float getWindRotation() {
        return windRotation;
    }

    public String getHumidity() {
        return humidity;
    }

    public int getHumidityProgress() {
        return humidityProgress;
    }

    public SunTimeViewModel getSunTimeViewModel() {
        return sunTimeViewModel;
    }

    /**
     * Returns the same object as getSunTimeViewModel, just as getSuntime below returns the same
     * ArcState as getArcState.
     */
    public SunTimeViewModel getUvIndex() {
        return sunTimeViewModel;
    }

    public ArcState getArcState() {
        return arcState;
    }

    public ArcState getSuntime() {
        return arcState;
    }
}
