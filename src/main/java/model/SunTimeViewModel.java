/*
 * Carries today's UV reading to another screen as a Parcelable and maps it to a description, a
 * colour and one of five indicator flags. Only the integer uvIndexValue drives the mapping.
 * getScale buckets it into 1 to 5, and getDescription, getTextColor and the showIndicator methods
 * each switch on that bucket. The uvIndex text and the hourly samples are shown as given and are
 * never compared with the integer.
 */
package model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.content.ContextCompat;

import com.talvalin.bruneiweather.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's UV index and its hourly samples; sent to the UV index screen as an extra. The scale
 * runs 0-2 low, 3-5 moderate, 6-7 high, 8-10 very high, 11 and above extreme.
 */
public class SunTimeViewModel implements Parcelable {
    private final String date;
    private final String uvIndex;
    /**
     * Kept separately from the uvIndex text; only this integer chooses the scale.
     */
    private final int uvIndexValue;
    private final List<Double> uvIndexValues;

    public SunTimeViewModel(String date, String uvIndex, int uvIndexValue, List<Double> uvIndexValues) {
        this.date = date;
        this.uvIndex = uvIndex;
        this.uvIndexValue = uvIndexValue;
        this.uvIndexValues = uvIndexValues;
    }

    /**
     * Reads in write order: two strings, the integer, then a count followed by that many doubles.
     */
    protected SunTimeViewModel(Parcel in) {
        date = in.readString();
        uvIndex = in.readString();
        uvIndexValue = in.readInt();
        int size = in.readInt();
        // The list is sized from the count just read, so it holds exactly the samples that were
        // written.
        uvIndexValues = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            uvIndexValues.add(in.readDouble());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(uvIndex);
        dest.writeInt(uvIndexValue);
        // The size goes first so the reader knows how many doubles follow; a null list throws
        // here.
        dest.writeInt(uvIndexValues.size());
        for (Double value : uvIndexValues) {
            // Each Double is unboxed, so a null element throws a NullPointerException.
            dest.writeDouble(value);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SunTimeViewModel> CREATOR = new Creator<SunTimeViewModel>() {
        @Override
        public SunTimeViewModel createFromParcel(Parcel in) {
            return new SunTimeViewModel(in);
        }

        @Override
        public SunTimeViewModel[] newArray(int size) {
            return new SunTimeViewModel[size];
        }
    };

    /**
     * 1 low, 2 moderate, 3 high, 4 very high, 5 extreme.
     */
    private int getScale() {
        // The thresholds are tested in rising order, so each branch needs only an upper bound. For
        // example, 4 fails <= 2, passes <= 5 and gives 2 (moderate), while 12 fails every test and
        // gives 5. Negative values fall into 1.
        if (uvIndexValue <= 2) return 1;
        if (uvIndexValue <= 5) return 2;
        if (uvIndexValue <= 7) return 3;
        if (uvIndexValue <= 10) return 4;
        return 5;
    }

    /**
     * Returns the date, despite the name.
     */
    public String getAddress() {
        return date;
    }

    public String getValueText() {
        return uvIndex;
    }

    public List<Double> getUvIndexValues() {
        return uvIndexValues;
    }

    public String getDescription(Context context) {
        // getScale only returns 1 to 5, so default stands for scale 5.
        switch (getScale()) {
            case 1:
                return context.getString(R.string.uv_index_low);
            case 2:
                return context.getString(R.string.uv_index_moderate);
            case 3:
                return context.getString(R.string.uv_index_high);
            case 4:
                return context.getString(R.string.uv_index_very_high);
            default:
                return context.getString(R.string.uv_index_extreme);
        }
    }

    public int getTextColor(Context context) {
        // Uses the same buckets as getDescription, so the colour and the words always agree.
        switch (getScale()) {
            case 1:
                return ContextCompat.getColor(context, R.color.uv_index_scale_1);
            case 2:
                return ContextCompat.getColor(context, R.color.uv_index_scale_2);
            case 3:
                return ContextCompat.getColor(context, R.color.uv_index_scale_3);
            case 4:
                return ContextCompat.getColor(context, R.color.uv_index_scale_4);
            default:
                return ContextCompat.getColor(context, R.color.uv_index_scale_5);
        }
    }

    /**
     * Only one of showIndicator1 to showIndicator5 is true at a time, since each compares the same
     * bucket with a different constant.
     */
    public boolean showIndicator1() {
        return getScale() == 1;
    }

    public boolean showIndicator2() {
        return getScale() == 2;
    }

    public boolean showIndicator3() {
        return getScale() == 3;
    }

    public boolean showIndicator4() {
        return getScale() == 4;
    }

    public boolean showIndicator5() {
        return getScale() == 5;
    }
}
