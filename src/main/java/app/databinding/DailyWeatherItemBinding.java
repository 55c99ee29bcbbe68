/*
 * Declares the abstract binding for the daily weather list item. It holds final references to the
 * item's guidelines, images, separator and texts, plus a nullable DailyWeather variable that a
 * subclass fills through setDailyWeather. The static inflate methods create the binding from
 * R.layout.list_item_daily_weather. The three-argument form supplies the default binding component
 * and delegates to the four-argument form.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import model.DailyWeather;

public abstract class DailyWeatherItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline bottomGuide;
    @NonNull
    public final TextView cautionText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView alertImage;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView weatherImage;
    @NonNull
    public final View separatorView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuide;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline topGuide;
    @NonNull
    public final TextView maxTempText;
    /**
     * This may be null before setDailyWeather runs. A subclass reads the day's data from it when
     * binding.
     */
    @Nullable
    protected DailyWeather mDailyWeather;

    /**
     * The arguments are positional. The four TextViews at the end would compile in any order, so a
     * swap would silently wire the wrong views.
     */
    protected DailyWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline bottomGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline topGuide
        , androidx.appcompat.widget.AppCompatImageView alertImage
        , androidx.appcompat.widget.AppCompatImageView weatherImage
        , View separatorView
        , TextView cautionText
        , TextView dateText
        , TextView temperatureText
        , TextView maxTempText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGuide = bottomGuide;
        this.cautionText = cautionText;
        this.dateText = dateText;
        this.endGuide = endGuide;
        this.alertImage = alertImage;
        this.temperatureText = temperatureText;
        this.weatherImage = weatherImage;
        this.separatorView = separatorView;
        this.startGuide = startGuide;
        this.topGuide = topGuide;
        this.maxTempText = maxTempText;
    }
    /**
     * An implementation stores the value in mDailyWeather and schedules a rebind.
     */
    public abstract void setDailyWeather(@Nullable DailyWeather DailyWeather);
    /**
     * root and attachToRoot mean the same as in LayoutInflater.inflate: root supplies layout
     * params, and the new view is added to it only when attachToRoot is true.
     */
    public static DailyWeatherItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // This uses the process-wide default component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DailyWeatherItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout is a subclass of this
        // class.
        return (DailyWeatherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_daily_weather, root, attachToRoot, bindingComponent);
    }
}
