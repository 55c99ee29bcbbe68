/*
 * Carries today's date, sunrise and sunset plus the following days' sun times. It flattens them
 * into a Parcel so the whole set can travel in an Intent extra. writeToParcel and the Parcel
 * constructor must write and read in the same order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's sunrise and sunset ("h:mm AM") and the coming days' sun times; sent to the sun time
 * screen as an extra.
 */
public class ArcState implements Parcelable {
    private final String date;
    private final String sunrise;
    private final String sunset;
    private final List<SunTimeDetails> details;

    public ArcState(String date, String sunrise, String sunset, List<SunTimeDetails> details) {
        this.date = date;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.details = details;
    }

    /**
     * Reads in the order writeToParcel wrote: three strings, a count, then three strings per day.
     * Any mismatch shifts every later value.
     */
    protected ArcState(Parcel in) {
        date = in.readString();
        sunrise = in.readString();
        sunset = in.readString();
        int size = in.readInt();
        details = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the three reads fill day, sunrise and
            // sunset in the order they were written; with a count of 2, six strings are read.
            details.add(new SunTimeDetails(in.readString(), in.readString(), in.readString()));
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(sunrise);
        dest.writeString(sunset);
        // details must not be null, because its size is written first so the reader knows how many
        // triples follow.
        dest.writeInt(details.size());
        for (SunTimeDetails detail : details) {
            dest.writeString(detail.getDay());
            dest.writeString(detail.getTimeSunrise());
            dest.writeString(detail.getTimeSunset());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    public static final Creator<ArcState> CREATOR = new Creator<ArcState>() {
        @Override
        public ArcState createFromParcel(Parcel in) {
            return new ArcState(in);
        }

        @Override
        public ArcState[] newArray(int size) {
            return new ArcState[size];
        }
    };

    public String getSunrise() {
        return sunrise;
    }

    public String getSunset() {
        return sunset;
    }

    public List<SunTimeDetails> getDetails() {
        return details;
    }

    /**
     * getFirstText gives the date. getSecondText and getSunriseText both return the sunrise, and
     * getThirdText and getSunsetText both return the sunset.
     */
    public String getFirstText() {
        return date;
    }

    public String getSecondText() {
        return sunrise;
    }

    public String getThirdText() {
        return sunset;
    }

    public String getSunriseText() {
        return sunrise;
    }

    public String getSunsetText() {
        return sunset;
    }
}
