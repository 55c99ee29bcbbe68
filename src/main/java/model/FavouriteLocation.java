/*
 * Carries a saved location or an observation station, with its CurrentWeather, between screens as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the same five fields in the
 * same order: id, title, temperature, icon, then the nested CurrentWeather. Parcel fields are
 * positional, so any mismatch shifts every later read. CREATOR is what Android uses to rebuild an
 * instance. The temperature and icon strings become display values only when a getter with a
 * Context is called.
 */
package model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import app.weather.TemperatureUtils;

/**
 * A favourite location or observation station with its current weather; sent to the detail
 * screen as an extra. Stations have no location id (0).
 */
public class FavouriteLocation implements Parcelable {
    private final int locationId;
    private final String title;
    private final String temperature;
    private final String icon;
    private final CurrentWeather currentWeather;

    /**
     * Delegates with locationId 0, the value that marks a station rather than a saved location.
     */
    public FavouriteLocation(String title, String temperature, String icon, CurrentWeather currentWeather) {
        this(0, title, temperature, icon, currentWeather);
    }

    public FavouriteLocation(int locationId, String title, String temperature, String icon, CurrentWeather currentWeather) {
        this.locationId = locationId;
        this.title = title;
        this.temperature = temperature;
        this.icon = icon;
        this.currentWeather = currentWeather;
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field has to go at the same position
     * in both methods, or every later field is read from the wrong bytes.
     */
    protected FavouriteLocation(Parcel in) {
        locationId = in.readInt();
        title = in.readString();
        temperature = in.readString();
        icon = in.readString();
        // Uses CurrentWeather's class loader so that the nested object's own CREATOR can be found.
        currentWeather = in.readParcelable(CurrentWeather.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(locationId);
        dest.writeString(title);
        dest.writeString(temperature);
        dest.writeString(icon);
        dest.writeParcelable(currentWeather, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<FavouriteLocation> CREATOR = new Creator<FavouriteLocation>() {
        @Override
        public FavouriteLocation createFromParcel(Parcel in) {
            return new FavouriteLocation(in);
        }

        @Override
        public FavouriteLocation[] newArray(int size) {
            return new FavouriteLocation[size];
        }
    };

    public int getLocationId() {
        return locationId;
    }

    public CurrentWeather getCurrentWeather() {
        return currentWeather;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The stored temperature string with its unit, as formatted by TemperatureUtils for this
     * context.
     */
    public String getSubTitle(Context context) {
        return TemperatureUtils.formatTemperatureWithUnit(context, temperature);
    }

    /**
     * The weather icon file name of the reply ("cloudy.png" and "cloudy_ft.png" are drawable/cloudy);
     * 0 when absent.
     */
    public int getIcon(Context context) {
        // A null icon makes replace throw before the lookup.
        return context.getResources().getIdentifier(icon.replace(".png", "").replace("_ft", ""), "drawable", context.getPackageName());
    }
}
