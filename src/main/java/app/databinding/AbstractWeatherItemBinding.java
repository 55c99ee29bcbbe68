/*
 * Declares an abstract data binding base for a list row, exposing its constraint layout, three
 * guidelines, sunrise and sunset icons, a separator view and two texts, with setListItem taking a
 * nullable FavouriteLocation. Unlike the other abstract bindings here, it can create instances
 * itself. The static inflate methods inflate the list_item_weather_by_location layout through
 * ViewDataBinding.inflateInternal and return the binding that data binding builds for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import model.FavouriteLocation;

public abstract class AbstractWeatherItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AppCompatImageView iconSunrise;
    @NonNull
    public final AppCompatImageView iconSunset;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView textTemperature;
    @NonNull
    public final TextView textValue;

    /**
     * Protected so the implementing subclass can keep the item passed to setListItem.
     */
    protected FavouriteLocation listItem;

    /**
     * Each argument is copied to the same-named field without checks, so the views must arrive in
     * this order; localFieldCount goes to ViewDataBinding.
     */
    protected AbstractWeatherItemBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                              ConstraintLayout containerLayout, Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd, AppCompatImageView iconSunrise, AppCompatImageView iconSunset, View separatorView, TextView textTemperature, TextView textValue) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.iconSunrise = iconSunrise;
        this.iconSunset = iconSunset;
        this.separatorView = separatorView;
        this.textTemperature = textTemperature;
        this.textValue = textValue;
    }

    public abstract void setListItem(@Nullable FavouriteLocation listItem);

    /**
     * Forwards to the four-argument overload, supplying the default binding component registered
     * with DataBindingUtil, which is null when none has been set.
     */
    @NonNull
    public static AbstractWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands the layout resource, parent, attach flag and component to inflateInternal; when
     * attachToRoot is true the inflated row is added to root, which then must not be null.
     */
    @NonNull
    @Deprecated
    public static AbstractWeatherItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AbstractWeatherItemBinding>inflateInternal(inflater, R.layout.list_item_weather_by_location, root, attachToRoot, component);
    }

}
