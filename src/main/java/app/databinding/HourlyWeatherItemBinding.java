/*
 * Binds one hourly forecast row: an icon and two text views, plus an abstract setter for the
 * HourlyForecast item. The static inflate methods build the row from list_item_hourly_weather and
 * return it typed as this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import model.HourlyForecast;

public abstract class HourlyWeatherItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final TextView timeText;

  public final TextView valueText;

  protected HourlyForecast mItem;

  protected HourlyWeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
    AppCompatImageView icon, TextView timeText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.timeText = timeText;
    this.valueText = valueText;
  }

  public abstract void setItem(HourlyForecast item);

  public static HourlyWeatherItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component of DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HourlyWeatherItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root when attachToRoot is true, and the
    // result is cast to this type.
    return ((HourlyWeatherItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_hourly_weather, root, attachToRoot, bindingComponent));
  }
}
