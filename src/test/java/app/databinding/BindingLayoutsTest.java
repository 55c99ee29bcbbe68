/*
 * Inflates every layout with a themed inflater and checks two things: that data binding returns
 * the exact class listed for it, and that every View or nested binding field on that class, up to
 * ViewDataBinding, is non-null. It then drives several bindings through loading, error and success
 * states and checks which named views are visible in each. One binding's text formatting for an
 * hourly forecast row is also checked.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BiConsumer;

import data.Resource;
import model.HourlyForecast;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * Rows of {layout id, expected binding class}; the first test casts row[0] to Integer and
     * compares row[1] to the inflated class exactly, so a subclass would fail.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_main_v2, MainDrawerBinding2.class},
            {R.layout.drawer_v2, SidebarBindingImpl.class},
            {R.layout.toolbar_transparent, ToolbarTransparentBindingImpl.class},
            {R.layout.fragment_home_v2, WeatherDetailBindingImpl.class},
            {R.layout.card_favourite_location, FavouriteLocationBinding.class},
            {R.layout.card_current_observation, LocationListBinding.class},
            {R.layout.fragment_alerts_v2, ActivityWeatherBindingImpl.class},
            {R.layout.fragment_alerts_warning_v2, WarningDetailBindingImpl.class},
            {R.layout.fragment_alerts_advisory_v2, AlertDetailBinding.class},
            {R.layout.fragment_alerts_marine_warning_v2, AlertSummaryBinding.class},
            {R.layout.activity_calendar_view, CalendarBinding.class},
            {R.layout.fragment_calendar_user_v2, ProgressListBinding.class},
            {R.layout.fragment_calendar_bdmd_v2, WeatherCardBinding.class},
            {R.layout.activity_brunei_waters, TabbedCalendarBinding.class},
            {R.layout.fragment_brunei_waters_tide_information, TideForecastBinding.class},
            {R.layout.fragment_brunei_waters_forecast, TideFragmentBinding.class},
            {R.layout.activity_contact_us, ContactBindingImpl.class},
            {R.layout.activity_radar_animation, GifViewBindingImpl.class},
            {R.layout.activity_weather_detail, WeatherDetailBindingImpl2.class},
            {R.layout.activity_add_event_v2, AddEventBinding2.class},
            {R.layout.activity_suntime, SunTimeBinding.class},
            {R.layout.activity_uv_index, UvIndexBinding.class},
            {R.layout.activity_air_quality_index_details, CollapsingRecyclerBinding.class},
            {R.layout.activity_warning_info_v2, ToolbarImagesBinding.class},
            {R.layout.activity_fav_location_search_v2, SearchLocationBinding.class},
            {R.layout.fragment_air_quality, MapFragmentBinding.class},
            {R.layout.fragment_satellite_image, ProgressExplanationBinding.class},
            {R.layout.fragment_rainfall_forecast, ActivityPinchZoomBinding.class},
            {R.layout.fragment_news, AlertListBindingImpl.class},
            {R.layout.fragment_preferences, SettingsBinding.class},
            {R.layout.fragment_important_links, ToolbarCoordinatorBindingImpl.class},
            {R.layout.fragment_important_links_grid, HomeBinding.class},
            {R.layout.fragment_legends, ToolbarScrollBindingImpl.class},
            {R.layout.list_item_weather_by_location, SunTimeBinding2.class},
            {R.layout.list_item_aqi_detail, AirQualityDetailBinding.class},
            {R.layout.list_calendar_user_event_swipe_reveal, SwipeRevealItemBindingImpl.class},
            {R.layout.list_calendar_weather_watch, CalendarWeatherWatchBindingImpl.class},
            {R.layout.list_item_daily_weather, WeatherIconBindingImpl.class},
            {R.layout.list_item_hourly_weather, LinkItemBinding.class},
            {R.layout.list_calendar_bdmd_event, ListCalendarEventBindingImpl.class},
            {R.layout.list_item_favourite_location, SwipeItemBinding.class},
            {R.layout.list_item_important_link, ListItemDataBinding.class},
            {R.layout.list_item_location_search_result, LocationBinding.class},
            {R.layout.list_news_info, ForecastItemBindingImpl.class},
            {R.layout.list_item_suntime, SunDataBinding.class},
            {R.layout.list_item_legend, SummaryBinding.class},
    };

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * A shared parent supplies layout params while attachToRoot false keeps each inflated view
     * unattached, so one parent serves every inflation.
     */
    private final ViewGroup parent = new FrameLayout(inflater.getContext());

    private <T extends ViewDataBinding> T inflate(int layout) {
        T binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        // Runs binding expressions now instead of on the next frame, so fields and texts are set
        // before any assertion.
        binding.executePendingBindings();
        return binding;
    }

    @Test
    public void everyLayoutInflatesIntoItsBindingWithEveryMappedView() throws Exception {
        for (Object[] row : LAYOUTS) {
            ViewDataBinding binding = inflate((Integer) row[0]);
            // The layout's resource name prefixes every failure message, so a failure names the
            // layout.
            String name = inflater.getContext().getResources().getResourceEntryName((Integer) row[0]);
            assertEquals(name, row[1], binding.getClass());
            // Walks from the concrete binding class up its superclasses and stops before
            // ViewDataBinding. Generated fields declared on a base binding class are checked, and
            // ViewDataBinding's own fields are not.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Nested binding fields count too, so an included layout that failed to bind
                    // is caught.
                    if (View.class.isAssignableFrom(f.getType())
                            || ViewDataBinding.class.isAssignableFrom(f.getType())) {
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void hourlyRowShowsTheTimeAndTheTemperatureInTheirOwnViews() {
        LinkItemBinding row = inflate(R.layout.list_item_hourly_weather);
        // The value "24" is shown as "24°C", so the unit is added by the binding, not by the
        // model.
        row.setItem(new HourlyForecast("6AM - 9AM", "24", "rain.png"));
        row.executePendingBindings();
        assertEquals("6AM - 9AM", row.timeText.getText().toString());
        assertEquals("24°C", row.valueText.getText().toString());
    }

    /** What each load state shows: views shown only while loading, only on error, only on success, and hidden only while loading. */
    private <T extends ViewDataBinding> void checkStates(int layout, BiConsumer<T, Resource<?>> set,
            String[] loading, String[] error, String[] success, String[] notLoading) throws Exception {
        // One binding goes through all three states in order: loading, error, success. A view must
        // therefore hide again when the state moves on, not only show when its state arrives.
        T binding = inflate(layout);
        // Every state carries null data, so visibility depends on the status alone.
        Resource<?>[] states = {Resource.loading(null), Resource.error("No connection", null), Resource.success(null)};
        for (Resource<?> state : states) {
            set.accept(binding, state);
            binding.executePendingBindings();
            // Builds the failure prefix from the layout name and status, such as "fragment_home_v2
            // ERROR ", and then appends the view name.
            String at = inflater.getContext().getResources().getResourceEntryName(layout) + " " + state.status + " ";
            for (String v : loading) assertEquals(at + v, state.status == Resource.Status.LOADING, shown(binding, v));
            for (String v : error) assertEquals(at + v, state.status == Resource.Status.ERROR, shown(binding, v));
            for (String v : success) assertEquals(at + v, state.status == Resource.Status.SUCCESS, shown(binding, v));
            // notLoading views must be visible for error and success and hidden for loading.
            for (String v : notLoading) assertEquals(at + v, state.status != Resource.Status.LOADING, shown(binding, v));
        }
    }

    /**
     * Finds the field in the first class up the chain that declares it and casts it to View. A
     * non-View field throws ClassCastException, and a name found nowhere fails the test with an
     * AssertionError.
     */
    private static boolean shown(ViewDataBinding binding, String field) throws Exception {
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(field);
                f.setAccessible(true);
                return ((View) f.get(binding)).getVisibility() == View.VISIBLE;
            } catch (NoSuchFieldException next) {
                // declared higher up
            }
        }
        throw new AssertionError("no view " + field);
    }

    /**
     * Turns names into an array; v() is an empty group, so that kind of state is not checked for
     * that layout.
     */
    private static String[] v(String... names) {
        return names;
    }

    @Test
    public void loadStatesShowTheirViews() throws Exception {
        // Only the groups listed are checked; here only errorText and reloadButton are checked,
        // and they must be visible on error alone.
        this.<ForecastDetailBinding>checkStates(R.layout.fragment_home_v2, ForecastDetailBinding::setLoadState,
                v(), v("errorText", "reloadButton"), v(), v());
        this.<BaseFavouriteLocationBinding>checkStates(R.layout.card_favourite_location, BaseFavouriteLocationBinding::setLoadState,
                v("progressView"), v(), v(), v());
        this.<WeatherDetailBinding>checkStates(R.layout.fragment_alerts_advisory_v2, WeatherDetailBinding::setWeatherSummary,
                v("progressWheel"), v("errorText"), v(), v());
        this.<AlertSummaryBaseBinding>checkStates(R.layout.fragment_alerts_marine_warning_v2, AlertSummaryBaseBinding::setViewModel,
                v("progressView"), v("errorText"), v(), v());
        this.<WarningDetailBinding>checkStates(R.layout.fragment_alerts_warning_v2, WarningDetailBinding::setModel,
                v("progressWheel"), v("mboundView2"), v(), v());
        // Success-only views here are the list and its texts, hidden while loading and on error.
        this.<AbstractWeatherCardBinding>checkStates(R.layout.fragment_calendar_user_v2, AbstractWeatherCardBinding::setLoadState,
                v("progressWheel"), v(), v("recyclerView", "textTitle", "textSubtitle"), v());
        this.<ResourceListBinding>checkStates(R.layout.fragment_calendar_bdmd_v2, ResourceListBinding::setResource,
                v("progressWheel"), v(), v("recyclerView", "titleText", "summaryText", "detailText"), v());
        // containerLayout must be hidden only while loading and shown for both error and success.
        this.<ChartBaseBinding>checkStates(R.layout.fragment_brunei_waters_tide_information, ChartBaseBinding::setState,
                v("progressWheel"), v(), v(), v("containerLayout"));
        this.<GifViewBinding>checkStates(R.layout.activity_radar_animation, GifViewBinding::setModel,
                v(), v("mboundView2"), v(), v());
        this.<ActivityMainBaseBinding>checkStates(R.layout.fragment_air_quality, ActivityMainBaseBinding::setState,
                v("progressWheel"), v(), v(), v());
        this.<ForecastBaseBinding>checkStates(R.layout.fragment_satellite_image, ForecastBaseBinding::setState,
                v(), v("titleView"), v(), v("detailText", "hintText"));
        this.<ZoomImageBinding>checkStates(R.layout.fragment_rainfall_forecast, ZoomImageBinding::setViewModel,
                v(), v("tvFooter"), v(), v());
        this.<ForecastBaseBinding3>checkStates(R.layout.fragment_news, ForecastBaseBinding3::setViewModel,
                v("progressWheel"), v("headerSubtitle"), v(), v("recyclerView"));
    }
}
