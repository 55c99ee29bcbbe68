/*
 * Hosts a navigation drawer around a single fragment container. The shown screen can be switched
 * two ways: drawer buttons go through onSidebarClicked, and intent actions go through
 * showFragment, which is called from onCreate and onNewIntent. Both paths replace the fragment,
 * close the drawer and reload alerts through FavLocationViewModel. Alert results arrive as a
 * Resource; on SUCCESS, handleResource binds the DrawerState to the layout and tints three stage
 * icons from its colours. onCreate also creates notification channels, queues a token worker when
 * no Firebase token is stored, and fills the static currentLocale and preferenceCache. Choosing a
 * language recreates the activity and swaps the greetings topic subscriptions, and onComplete logs
 * each result.
 */
package com.talvalin.bruneiweather.v2.activities.main;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.databinding.MainDrawerBinding;
import app.viewmodel.FavLocationViewModel;
import app.weather.NotificationHelper;
import app.weather.PrefsHelper;

import alerts.AlertsFragment;
import app.brunei.waters.WatersTabsFragment;
import app.calendar.CalendarFragment;
import app.contact.ContactFragment;
import app.radar.RadarAnimationFragment;
import ui.home.HomeFragment;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.common.UpdateTokenWorker;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import app.airquality.AirQualityFragment;
import app.links.ImportantLinksFragment;
import app.legends.LegendsFragment;
import app.news.NewsFragment;
import app.rainfall.RainfallForecastFragment;
import app.satellite.SatelliteImageFragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.preferences.PreferencesFragment;

import common.AlertType;
import data.Resource;

import drawer.DrawerState;

public class MainActivity extends AppCompatActivity implements OnCompleteListener<Void>, PreferencesFragment.LanguageSelectListener {
    /**
     * This is static and is set in each onCreate from the resource configuration, so it stays null
     * until the first onCreate runs.
     */
    public static Locale currentLocale;
    /**
     * This static map holds the "pref_temperature" and "pref_language" values. onCreate overwrites
     * both entries from PrefsHelper every time it runs.
     */
    public static Map<String, String> preferenceCache = new HashMap<>();

    private FavLocationViewModel viewModel;
    private MainDrawerBinding binding;
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private ActionBarDrawerToggle drawerToggle;



    /**
     * Picks the fragment from the clicked view's id. Only the warning, advisory and marine alert
     * buttons pass a BUNDLE_ALERT_TYPE argument, so btn_alert opens AlertsFragment with no
     * arguments. An id matching no case leaves currentFragment as it was before it is committed
     * again.
     */
    public void onSidebarClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.btn_home:
                currentFragment = new HomeFragment();
                break;
            case R.id.btn_rainfall_forecast:
                currentFragment = new RainfallForecastFragment();

                break;
            case R.id.btn_air_quality_index:
                currentFragment = new AirQualityFragment();
                break;
            case R.id.btn_radar_animation:
                currentFragment = new RadarAnimationFragment();
                break;
            case R.id.btn_satellite_image:
                currentFragment = new SatelliteImageFragment();
                break;
            case R.id.btn_alert:
                currentFragment = new AlertsFragment();
                break;
            case R.id.btn_alert_warning:
                currentFragment = new AlertsFragment();
                bundle.putSerializable("BUNDLE_ALERT_TYPE", AlertType.WARNING);
                currentFragment.setArguments(bundle);
                break;
            case R.id.btn_alert_advisory:
                currentFragment = new AlertsFragment();
                bundle.putSerializable("BUNDLE_ALERT_TYPE", AlertType.ADVISORY);
                currentFragment.setArguments(bundle);
                break;
            case R.id.btn_alerts_marine:
                currentFragment = new AlertsFragment();
                bundle.putSerializable("BUNDLE_ALERT_TYPE", AlertType.MARINE);
                currentFragment.setArguments(bundle);
                break;
            case R.id.btn_calendar_view:
                currentFragment = new CalendarFragment();
                break;
            case R.id.btn_brunei_waters:
                currentFragment = new WatersTabsFragment();
                break;
            case R.id.btn_news_info:
                currentFragment = new NewsFragment();
                break;
            case R.id.btn_legends:
                currentFragment = new LegendsFragment();
                break;
            case R.id.btn_important_links:
                currentFragment = new ImportantLinksFragment();
                break;
            case R.id.btn_contact_us:
                currentFragment = new ContactFragment();
                break;
            case R.id.btn_preferences_and_info:
                currentFragment = new PreferencesFragment();
                break;
        }
        // Replace swaps out whatever is in fragment_container. Since nothing is added to the back
        // stack, Back does not return to the previous screen.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, currentFragment)
                .commit();
        binding.drawerLayout.closeDrawers();

        // Alerts are reloaded after each navigation, so the drawer state and stage colours are
        // refreshed through handleResource.
        viewModel.loadAlerts();
    }

    /**
     * Maps intent action names to screens. For example, "weather_alerts" opens AlertsFragment with
     * AlertType.WARNING. An unlisted action keeps currentFragment unchanged, which in onCreate is
     * the HomeFragment just committed.
     */
    private void showFragment(String action) {
        Bundle bundle = new Bundle();
        switch (action) {
            case "weather_forecast":
                currentFragment = new HomeFragment();
                break;
            case "weather_alerts":
                currentFragment = new AlertsFragment();
                bundle.putSerializable("BUNDLE_ALERT_TYPE", AlertType.WARNING);
                currentFragment.setArguments(bundle);
                break;
            case "news":
                currentFragment = new NewsFragment();
                break;
            case "advisory":
                currentFragment = new AlertsFragment();
                bundle.putSerializable("BUNDLE_ALERT_TYPE", AlertType.ADVISORY);
                currentFragment.setArguments(bundle);
                break;
            case "marine_alerts":
                currentFragment = new AlertsFragment();
                bundle.putSerializable("BUNDLE_ALERT_TYPE", AlertType.MARINE);
                currentFragment.setArguments(bundle);
                break;
        }
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, currentFragment)
                .commit();
        binding.drawerLayout.closeDrawers();

        viewModel.loadAlerts();
    }


    private void setupDrawer(NavigationView navigationView) {
    }

    /**
     * A null resource is ignored. Only SUCCESS is handled, so other statuses leave the last bound
     * drawer state and icon colours in place.
     */
    private void handleResource(Resource resource) {
        if (resource == null) return;

        switch (resource.status) {
            case SUCCESS:
                // resource.data is cast to DrawerState, so any SUCCESS resource on this path must
                // carry one.
                DrawerState state = (DrawerState) resource.data;

                binding.setState(state);

                applyStageColors(state);
                break;
        }
    }

    /**
     * Each of the three colour strings is matched on its own. For example, top "amber", middle
     * "white" and bottom "blue" tint the top icon stage_amber and the middle icon stage_grey,
     * while the bottom icon keeps whatever filter it had before.
     */
    private void applyStageColors(DrawerState state) {
        String topStageColor = state.getTopStageColor();
        String middleStageColor = state.getMiddleStageColor();
        String bottomStageColor = state.getBottomStageColor();

        switch (topStageColor) {
            case "red":
                binding.contentBinding.topIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_red));
                break;
            case "amber":
                binding.contentBinding.topIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_amber));
                break;
            case "yellow":
                binding.contentBinding.topIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_yellow));
                break;
            case "white":
                binding.contentBinding.topIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_grey));
                break;
        }

        switch (middleStageColor) {
            case "red":
                binding.contentBinding.middleIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_red));
                break;
            case "amber":
                binding.contentBinding.middleIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_amber));
                break;
            case "yellow":
                binding.contentBinding.middleIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_yellow));
                break;
            case "white":
                binding.contentBinding.middleIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_grey));
                break;
        }

        switch (bottomStageColor) {
            case "red":
                binding.contentBinding.bottomIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_red));
                break;
            case "amber":
                binding.contentBinding.bottomIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_amber));
                break;
            case "yellow":
                binding.contentBinding.bottomIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_yellow));
                break;
            case "white":
                binding.contentBinding.bottomIcon.setColorFilter(ContextCompat.getColor(this, R.color.stage_grey));
                break;
        }
    }



    /**
     * A null toolbar skips all action bar and toggle setup. Otherwise the toolbar gets a title and
     * a menu-style home indicator. An ActionBarDrawerToggle links it to the drawer, and syncState
     * makes the indicator match the drawer's current open or closed state.
     */
    public void setupToolbar(Toolbar toolbar, String title) {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_24dp);

            drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar,
                    R.string.drawer_open, R.string.drawer_close);
            binding.drawerLayout.addDrawerListener(drawerToggle);
            drawerToggle.syncState();
        } else {
            binding.drawerLayout.addDrawerListener(null);
        }
    }

    @Override
    public void onLanguageSelected(String language) {
        ActivityCompat.recreate(this);

        // The match ignores case, so "ms" or "MS" subscribes to greetings_ms and drops
        // greetings_en. Any other value, such as "en", does the reverse.
        if (language.equalsIgnoreCase("ms")) {
            setTopicSubscription("greetings_ms", true);
            setTopicSubscription("greetings_en", false);
        } else {
            setTopicSubscription("greetings_ms", false);
            setTopicSubscription("greetings_en", true);
        }
    }

    @Override
    public void setTopicSubscription(String topic, boolean subscribed) {
        if (subscribed) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
                    .addOnCompleteListener(this);
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                    .addOnCompleteListener(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_v2);
        binding.setActivity(this);

        NotificationHelper.createChannels(this);
        // no stored token yet: schedule a background token update
        if (PrefsHelper.getFirebaseToken(this).isEmpty()) {
            // This is a one-off request with no constraints. A new one is enqueued on every
            // onCreate while the stored token stays empty.
            WorkRequest updateToken = new OneTimeWorkRequest.Builder(UpdateTokenWorker.class)
                    .build();

            WorkManager.getInstance(this).enqueue(updateToken);
        }


        viewModel = new ViewModelProvider(this).get(FavLocationViewModel.class);

        // The observer is tied to this activity's lifecycle. Each loadAlerts result reaches
        // handleResource through it.
        viewModel.getAlerts().observe(this, resource -> handleResource(resource));

        setupDrawer(binding.navigationView);

        // fragmentManager must be assigned here, before showFragment or any drawer click, because
        // both use it. HomeFragment is the default first screen.
        fragmentManager = getSupportFragmentManager();
        currentFragment = new HomeFragment();
        fragmentManager.beginTransaction().replace(R.id.fragment_container, currentFragment).commit();

        currentLocale = getResources().getConfiguration().locale;

        preferenceCache.put("pref_temperature", PrefsHelper.getTemperatureUnit(this));
        preferenceCache.put("pref_language", PrefsHelper.getLanguage(this));

        viewModel.loadAlerts();

        // An intent that carries an action replaces the HomeFragment just committed with the
        // matching screen.
        if (getIntent().getAction() != null) {
            showFragment(getIntent().getAction());
        }
    }


    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    public void onComplete(Task<Void> task) {
        // Unsubscribe tasks log the same words, so a successful unsubscribe is logged as
        // "Subscribed".
        String msg = task.isSuccessful() ? "Subscribed" : "Subscribe failed";
        Log.d("MainActivity", msg);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents without an action are ignored and the current screen stays. setIntent makes
        // later getIntent calls return this new intent.
        if (intent.getAction() != null) {
            setIntent(intent);
            showFragment(intent.getAction());
        }
    }
}
