/*
 * Drives MainActivity, which swaps screens in its fragment container, through its drawer buttons,
 * its intent actions, the stage icons in the drawer and two links that leave the activity. Each
 * test runs with the StandInServer rule and Screen.startProviders first, opens the activity
 * through open, and has it paused, stopped and destroyed afterwards. assertScreen ties three
 * checks together: the fragment class in R.id.fragment_container, the action bar title, and, when
 * given, text that Screen.awaitText waits for under the container. assertAlertTab adds the
 * ViewPager page for the alert tabs.
 */
package com.talvalin.bruneiweather.v2.activities.main;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.sun.net.httpserver.HttpServer;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.airqualityindex.DetailActivity;
import com.talvalin.bruneiweather.v2.api.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


import alerts.AlertsFragment;
import app.airquality.AirQualityFragment;
import app.brunei.waters.WatersTabsFragment;
import app.calendar.CalendarFragment;
import app.contact.ContactFragment;
import app.databinding.SidebarBinding;
import app.legends.LegendsFragment;
import app.links.ImportantLinksFragment;
import app.news.NewsFragment;
import app.preferences.PreferencesFragment;
import app.radar.RadarAnimationFragment;
import app.rainfall.RainfallForecastFragment;
import app.satellite.SatelliteImageFragment;
import start.Screen;
import ui.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public StandInServer server = new StandInServer();

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    /** Opens the main screen; it is closed after the test, so it leaves no observers behind. */
    private void open(Intent intent) {
        // setup takes the activity through create, start and resume, so the first screen is
        // already in the container when open returns.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Before
    public void startProviders() throws Exception {
        Screen.startProviders();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private View screen() {
        return activity.findViewById(R.id.fragment_container);
    }

    /** The screen of that class is shown, under its own title, and shows text (if any). */
    private void assertScreen(Class<?> screen, int title, String text) {
        assertEquals(screen, shown().getClass());
        assertEquals(activity.getString(title), activity.getSupportActionBar().getTitle());
        // Text comes from StandInServer after the screen is shown, so it is awaited; null skips
        // the wait for screens with no text to check.
        if (text != null) Screen.awaitText(screen(), text);
    }

    private void assertAlertTab(int tab, String text) {
        assertScreen(AlertsFragment.class, R.string.activity_title_alert, text);
        // The alert tabs are pages of one ViewPager: 0 for warnings, 1 for advisories, 2 for
        // marine alerts, for both the drawer buttons and the intent actions.
        assertEquals(tab, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    private Drawable image(int view) {
        return ((ImageView) activity.findViewById(view)).getDrawable();
    }

    private void tap(int button) {
        activity.findViewById(button).performClick();
        // Idling the main looper lets work the click posted, such as a fragment change, finish
        // before anything is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void eachDrawerButtonOpensItsScreenWithTheServersData() {
        // A null intent opens the home screen.
        open(null);
        assertScreen(HomeFragment.class, R.string.activity_title_home, "Thundery showers");
        tap(R.id.btn_alert_advisory);
        assertAlertTab(1, "Heavy rain advisory");
        tap(R.id.btn_alerts_marine);
        assertAlertTab(2, "Strong wind and rough sea");
        tap(R.id.btn_alert_warning);
        assertAlertTab(0, "Thunderstorm warning");
        // btn_alert opens the same alerts screen on its first tab, the warnings.
        tap(R.id.btn_alert);
        assertAlertTab(0, "Thunderstorm warning");
        tap(R.id.btn_rainfall_forecast);
        assertScreen(RainfallForecastFragment.class, R.string.label_btn_rainfall_forecast, null);
        // The rainfall screen has no text to await, so its image is awaited until decoded into a
        // BitmapDrawable.
        Screen.await("the rainfall image", () -> image(R.id.zoomage_view) instanceof BitmapDrawable);
        tap(R.id.btn_air_quality_index);
        assertScreen(AirQualityFragment.class, R.string.label_btn_air_quality_index, "52");
        // Screen.texts lists the texts under a view; the Belait reading is expected to be 35 while
        // 52 appears elsewhere on the screen.
        assertEquals("35", Screen.texts(activity.findViewById(R.id.tv_data_air_quality_index_belait)).get(0));
        tap(R.id.btn_radar_animation);
        assertScreen(RadarAnimationFragment.class, R.string.activity_title_radar_animation, null);
        tap(R.id.btn_satellite_image);
        assertScreen(SatelliteImageFragment.class, R.string.label_btn_satellite_image, "2026");
        Screen.await("the satellite image", () -> image(R.id.iv_radar) instanceof BitmapDrawable);
        tap(R.id.btn_calendar_view);
        assertScreen(CalendarFragment.class, R.string.activity_title_calendar_view, "Heavy rain advisory");
        tap(R.id.btn_brunei_waters);
        assertScreen(WatersTabsFragment.class, R.string.activity_title_brunei_waters, "Scattered showers and thunderstorms.");
        tap(R.id.btn_news_info);
        assertScreen(NewsFragment.class, R.string.news_info, "The northeast monsoon has set in");
        // A second news item is awaited on its own after the first.
        Screen.awaitText(screen(), "Pabuk");
        tap(R.id.btn_legends);
        assertScreen(LegendsFragment.class, R.string.legend, null);
        tap(R.id.btn_important_links);
        assertScreen(ImportantLinksFragment.class, R.string.links, activity.getString(R.string.important_links_metar_taf));
        tap(R.id.btn_contact_us);
        assertScreen(ContactFragment.class, R.string.activity_title_contact_us, null);
        tap(R.id.btn_preferences_and_info);
        assertScreen(PreferencesFragment.class, R.string.label_btn_preferences_and_info, "1.0");
        tap(R.id.btn_home);
        assertScreen(HomeFragment.class, R.string.activity_title_home, "Thundery showers");
    }

    @Test
    public void eachIntentActionOpensItsScreen() {
        // setAction replaces ACTION_MAIN, so the intent's only action is "news".
        open(new Intent(Intent.ACTION_MAIN).setAction("news"));
        assertScreen(NewsFragment.class, R.string.news_info, null);
        String[] actions = {"weather_alerts", "advisory", "marine_alerts"};
        for (int tab = 0; tab < actions.length; tab++) {
            // newIntent delivers each action to the running activity; the loop index is the alert
            // tab expected for that action.
            controller.newIntent(new Intent(activity, MainActivity.class).setAction(actions[tab]));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertAlertTab(tab, null);
        }
        // weather_forecast brings back the home screen.
        controller.newIntent(new Intent(activity, MainActivity.class).setAction("weather_forecast"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertScreen(HomeFragment.class, R.string.activity_title_home, null);
    }

    private void assertTint(ImageView icon, int colour) {
        // assertEquals relies on PorterDuffColorFilter's equals, so both the colour and the
        // SRC_ATOP mode must match.
        assertEquals(new PorterDuffColorFilter(ContextCompat.getColor(activity, colour), PorterDuff.Mode.SRC_ATOP),
                icon.getColorFilter());
    }

    @Test
    public void stageColoursFollowTheAlertsReply() throws Exception {
        open(null);
        // findBinding walks up from a view inside the drawer to the sidebar's binding.
        SidebarBinding drawer = DataBindingUtil.findBinding(activity.findViewById(R.id.iv_drawer_up));
        // the stand-in's reply: amber, yellow and white, the third icon hidden
        Screen.await("the stage colours", () -> drawer.topIcon.getColorFilter() != null);
        // White maps to the grey stage colour, as the later reply's white top confirms.
        assertTint(drawer.topIcon, R.color.stage_amber);
        assertTint(drawer.middleIcon, R.color.stage_yellow);
        assertTint(drawer.bottomIcon, R.color.stage_grey);
        // The hidden icon keeps its tint but is INVISIBLE, so it still takes its space in the
        // layout.
        assertEquals(View.INVISIBLE, drawer.bottomIcon.getVisibility());

        // another reply: every stage has its own colour, at the bottom too
        HttpServer alerts = StandInServer.replying(200, "{\"response_code\":\"101\",\"data\":{\"top_stage_color\":\"white\",\"middle_stage_color\":\"red\","
                + "\"bottom_stage_color\":\"red\",\"icon_a_shown\":true,\"icon_b_shown\":true,\"icon_c_shown\":true}}");
        try {
            tap(R.id.btn_legends);
            // The wait after opening the legends screen ends when the bottom icon turns visible,
            // which the new reply's shown flags bring about.
            Screen.await("the new stage colours", () -> drawer.bottomIcon.getVisibility() == View.VISIBLE);
            assertTint(drawer.topIcon, R.color.stage_grey);
            assertTint(drawer.middleIcon, R.color.stage_red);
            assertTint(drawer.bottomIcon, R.color.stage_red);
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            alerts.stop(0);
        }
    }

    @Test
    public void theAirQualityLegendOpensTheScaleAndALinkOpensItsAddress() {
        open(null);
        tap(R.id.btn_air_quality_index);
        // The second scale entry of the legend starts DetailActivity; Robolectric only records the
        // started intent.
        activity.findViewById(R.id.legend_aqi_scale_2).performClick();
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(R.id.btn_important_links);
        View links = activity.findViewById(R.id.recycler_view);
        ((androidx.recyclerview.widget.RecyclerView) links).getChildAt(1).findViewById(R.id.btn_clicker).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://kheu.gov.bn/Lists/WaktuSolat/waktusolat.aspx", open.getDataString());
    }
}
