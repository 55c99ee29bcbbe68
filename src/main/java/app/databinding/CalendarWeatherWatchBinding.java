/*
 * Base binding for the list_calendar_weather_watch layout. It exposes that layout's single icon
 * ImageView and two static inflate entry points, which differ only in whether a binding component
 * is supplied. It declares no data variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

public abstract class CalendarWeatherWatchBinding extends ViewDataBinding {

    /**
     * The icon is assigned only here and, being final, cannot be swapped after construction.
     */
    protected CalendarWeatherWatchBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
    }
    @NonNull
    public final ImageView icon;

    /**
     * Delegates to the four-argument overload with the default component from DataBindingUtil.
     */
    public static CalendarWeatherWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarWeatherWatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CalendarWeatherWatchBinding>inflateInternal(inflater, R.layout.list_calendar_weather_watch, root, attachToRoot, component);
    }
}
