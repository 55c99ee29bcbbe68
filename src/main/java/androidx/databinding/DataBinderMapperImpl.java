/*
 * Resolves which ViewDataBinding to build for a view. getLayoutId turns a root's tag such as
 * "layout/drawer_v2_0" back into a layout id. getDataBinder switches on that id and constructs the
 * matching binding on the root, passing the component through. A layout id or tag it doesn't know
 * yields null or 0. The multi-view overload and convertBrIdToString answer null for every input.
 */
package androidx.databinding;

import android.view.View;

import com.talvalin.bruneiweather.R;

import app.databinding.ActivityPinchZoomBinding;
import app.databinding.ActivityWeatherBindingImpl;
import app.databinding.AddEventBinding2;
import app.databinding.AirQualityDetailBinding;
import app.databinding.AlertDetailBinding;
import app.databinding.AlertListBindingImpl;
import app.databinding.AlertSummaryBinding;
import app.databinding.CalendarBinding;
import app.databinding.CalendarWeatherWatchBindingImpl;
import app.databinding.CollapsingRecyclerBinding;
import app.databinding.ContactBindingImpl;
import app.databinding.FavouriteLocationBinding;
import app.databinding.ForecastItemBindingImpl;
import app.databinding.GifViewBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.LinkItemBinding;
import app.databinding.ListCalendarEventBindingImpl;
import app.databinding.ListItemDataBinding;
import app.databinding.LocationBinding;
import app.databinding.LocationListBinding;
import app.databinding.MainDrawerBinding2;
import app.databinding.MapFragmentBinding;
import app.databinding.ProgressExplanationBinding;
import app.databinding.ProgressListBinding;
import app.databinding.SearchLocationBinding;
import app.databinding.SettingsBinding;
import app.databinding.SidebarBindingImpl;
import app.databinding.SummaryBinding;
import app.databinding.SunDataBinding;
import app.databinding.SunTimeBinding;
import app.databinding.SunTimeBinding2;
import app.databinding.SwipeItemBinding;
import app.databinding.SwipeRevealItemBindingImpl;
import app.databinding.TabbedCalendarBinding;
import app.databinding.TideForecastBinding;
import app.databinding.TideFragmentBinding;
import app.databinding.ToolbarCoordinatorBindingImpl;
import app.databinding.ToolbarImagesBinding;
import app.databinding.ToolbarScrollBindingImpl;
import app.databinding.ToolbarTransparentBindingImpl;
import app.databinding.UvIndexBinding;
import app.databinding.WarningDetailBindingImpl;
import app.databinding.WeatherCardBinding;
import app.databinding.WeatherDetailBindingImpl;
import app.databinding.WeatherDetailBindingImpl2;
import app.databinding.WeatherIconBindingImpl;

/**
 * The mapper a data-binding build generates for the app: DataBindingUtil hands it a layout id and
 * the inflated root, and it makes the binding that layout's views belong to.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Nothing is cached here; each call constructs a new binding object around the given root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch relies on the R.layout fields
        // being final ints. A new data-binding layout needs its own case here, and two cases can't
        // share an id because duplicate labels don't compile.
        switch (layoutId) {
            // Each case wraps the inflated root of one layout. The binding's class decides which
            // view fields and setters callers get, so code inflating one of these layouts receives
            // the class on its line.
            case R.layout.activity_main_v2: return new MainDrawerBinding2(component, view);
            case R.layout.drawer_v2: return new SidebarBindingImpl(component, view);
            case R.layout.toolbar_transparent: return new ToolbarTransparentBindingImpl(component, view);
            case R.layout.fragment_home_v2: return new WeatherDetailBindingImpl(component, view);
            case R.layout.card_favourite_location: return new FavouriteLocationBinding(component, view);
            case R.layout.card_current_observation: return new LocationListBinding(component, view);
            case R.layout.fragment_alerts_v2: return new ActivityWeatherBindingImpl(component, view);
            case R.layout.fragment_alerts_warning_v2: return new WarningDetailBindingImpl(component, view);
            case R.layout.fragment_alerts_advisory_v2: return new AlertDetailBinding(component, view);
            case R.layout.fragment_alerts_marine_warning_v2: return new AlertSummaryBinding(component, view);
            case R.layout.activity_calendar_view: return new CalendarBinding(component, view);
            case R.layout.fragment_calendar_user_v2: return new ProgressListBinding(component, view);
            case R.layout.fragment_calendar_bdmd_v2: return new WeatherCardBinding(component, view);
            case R.layout.activity_brunei_waters: return new TabbedCalendarBinding(component, view);
            case R.layout.fragment_brunei_waters_tide_information: return new TideForecastBinding(component, view);
            case R.layout.fragment_brunei_waters_forecast: return new TideFragmentBinding(component, view);
            case R.layout.activity_contact_us: return new ContactBindingImpl(component, view);
            case R.layout.activity_radar_animation: return new GifViewBindingImpl(component, view);
            case R.layout.activity_weather_detail: return new WeatherDetailBindingImpl2(component, view);
            case R.layout.activity_add_event_v2: return new AddEventBinding2(component, view);
            case R.layout.activity_suntime: return new SunTimeBinding(component, view);
            case R.layout.activity_uv_index: return new UvIndexBinding(component, view);
            case R.layout.activity_air_quality_index_details: return new CollapsingRecyclerBinding(component, view);
            case R.layout.activity_warning_info_v2: return new ToolbarImagesBinding(component, view);
            case R.layout.activity_fav_location_search_v2: return new SearchLocationBinding(component, view);
            case R.layout.fragment_air_quality: return new MapFragmentBinding(component, view);
            case R.layout.fragment_satellite_image: return new ProgressExplanationBinding(component, view);
            case R.layout.fragment_rainfall_forecast: return new ActivityPinchZoomBinding(component, view);
            case R.layout.fragment_news: return new AlertListBindingImpl(component, view);
            case R.layout.fragment_preferences: return new SettingsBinding(component, view);
            case R.layout.fragment_important_links: return new ToolbarCoordinatorBindingImpl(component, view);
            case R.layout.fragment_important_links_grid: return new HomeBinding(component, view);
            case R.layout.fragment_legends: return new ToolbarScrollBindingImpl(component, view);
            case R.layout.list_item_aqi_detail: return new AirQualityDetailBinding(component, view);
            case R.layout.list_calendar_user_event_swipe_reveal: return new SwipeRevealItemBindingImpl(component, view);
            case R.layout.list_calendar_weather_watch: return new CalendarWeatherWatchBindingImpl(component, view);
            case R.layout.list_item_daily_weather: return new WeatherIconBindingImpl(component, view);
            case R.layout.list_item_hourly_weather: return new LinkItemBinding(component, view);
            case R.layout.list_calendar_bdmd_event: return new ListCalendarEventBindingImpl(component, view);
            case R.layout.list_item_favourite_location: return new SwipeItemBinding(component, view);
            case R.layout.list_item_important_link: return new ListItemDataBinding(component, view);
            case R.layout.list_item_location_search_result: return new LocationBinding(component, view);
            case R.layout.list_news_info: return new ForecastItemBindingImpl(component, view);
            case R.layout.list_item_suntime: return new SunDataBinding(component, view);
            case R.layout.list_item_weather_by_location: return new SunTimeBinding2(component, view);
            case R.layout.list_item_legend: return new SummaryBinding(component, view);
        }
        // Reached for any id without a case, including the 0 that getLayoutId returns for an
        // unknown tag; the caller then gets null rather than an exception.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only a layout whose root is a <merge> binds several views; the app has none.
        return null;
    }

    /**
     * The layout id of a root tag such as "layout/drawer_v2_0", or 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // All three checks must pass. "layout/drawer_v2_0" passes, while null,
        // "layout-land/drawer_v2_0" (wrong prefix) and "layout/drawer_v2_1" (wrong suffix) return
        // 0 without touching reflection.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            // substring(7, length - 2) drops the 7-character "layout/" and the 2-character "_0",
            // so "layout/drawer_v2_0" becomes "drawer_v2". The static R.layout field of that name
            // is then read with getInt(null), since a static field needs no instance.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // The bindings use plain property numbers and no BR class.
        return null;
    }
}
