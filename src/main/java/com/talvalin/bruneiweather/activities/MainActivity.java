/*
 * Runs the app's main screen: a collapsing home page of today's, hourly and five-day forecasts
 * fetched with Retrofit, plus a navigation drawer that swaps other screens into a fragment
 * container. Clicks from drawer items, FABs, pager arrows and hourly icons all go through onClick,
 * which switches between home mode (header, scroll container, swipe refresh) and fragment mode
 * through the same steps as showHomeFragment and showFragmentMode. loadHomeData and loadAlerts
 * fill views only for response code "101", and the flags contentLoaded, reloadPending and
 * lastTemperatureUnit decide whether a later return to home must reload. The app bar offset drives
 * the title marquee, header fade and arrow FAB direction. Lifecycle methods reapply the saved
 * language and send the notification preferences to the server.
 */
package com.talvalin.bruneiweather.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.gridlayout.widget.GridLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.adapters.ForecastPagerAdapter;
import com.talvalin.bruneiweather.adapters.InfoPagerAdapter;
import com.talvalin.bruneiweather.api.ApiClient;
import com.talvalin.bruneiweather.api.ApiService;
import com.talvalin.bruneiweather.fragments.AlertsFragment;
import com.talvalin.bruneiweather.fragments.CalendarFragment;
import com.talvalin.bruneiweather.fragments.ContactFragment;
import com.talvalin.bruneiweather.fragments.CurrentObservationFragment;
import com.talvalin.bruneiweather.fragments.FavoriteLocationsFragment;
import com.talvalin.bruneiweather.fragments.HomeFragment;
import com.talvalin.bruneiweather.fragments.LegendFragment;
import com.talvalin.bruneiweather.fragments.LinksFragment;
import com.talvalin.bruneiweather.fragments.MarineFragment;
import com.talvalin.bruneiweather.fragments.NewsFragment;
import com.talvalin.bruneiweather.fragments.PreferencesFragment;
import com.talvalin.bruneiweather.fragments.RadarFragment;
import com.talvalin.bruneiweather.fragments.RainfallFragment;
import com.talvalin.bruneiweather.listeners.LocationPermissionListener;
import com.talvalin.bruneiweather.objects.Alerts;
import com.talvalin.bruneiweather.objects.Base;
import com.talvalin.bruneiweather.objects.MainPage;
import com.talvalin.bruneiweather.objects.Request;
import com.talvalin.bruneiweather.utils.AppPreferences;
import com.talvalin.bruneiweather.utils.LanguageChecker;
import com.talvalin.bruneiweather.widgets.CustomScrollView;
import com.github.fafaldo.fabtoolbar.widget.FABToolbarLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pnikosis.materialishprogress.ProgressWheel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the callback interfaces of the home, marine, alerts and preferences fragments, so
 * those screens call back here for refreshes, settings and language changes. It is also its own
 * app bar offset listener, registered only between onResume and onPause.
 */
public class MainActivity extends AppCompatActivity
        implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, HomeFragment.HomeFragmentListener,
        MarineFragment.MarineFragmentListener, AlertsFragment.AlertsFragmentListener,
        PreferencesFragment.PreferencesListener, LocationPermissionListener {

    private Toolbar toolbar;

    private NestedScrollView scrollContainer;
    private AppBarLayout appBarLayout;
    private TextView toolbarTitle;
    private TextView contactButton;
    private ImageView marineAlertIcon;
    private TextView homeButton;
    private TextView radarButton;
    private TextView rainfallButton;
    private TextView legendButton;
    private LinearLayout marineButton;
    private TextView prefButton;
    private ImageView alertsIcon;
    private TextView calendarButton;
    private TextView linksButton;
    private LinearLayout alertsButton;
    
    private DrawerLayout drawerLayout;
    
    private SwipeRefreshLayout swipeRefresh;
    private CollapsingToolbarLayout collapsingToolbar;
    private ProgressWheel progressWheel;
    private ImageView headerImage;
    private GridLayout headerContainer;
    private TextView todayTitle;
    private TextView todayDateTime;
    private ImageView todayIcon;
    private TextView lowLabel;
    private TextView highLabel;
    private TextView todayLow;
    private TextView todayHigh;
    private GridLayout sixForecastContainer;
    private ViewPager infoPager;
    private ViewPager forecastPager;
    private ImageView hourlyIcon1;
    private ImageView hourlyIcon2;
    private ImageView hourlyIcon3;
    private ImageView hourlyIcon4;
    private ImageView hourlyIcon5;
    private ImageView hourlyIcon6;
    private TextView hourlyLabel1;
    private TextView hourlyLabel2;
    private TextView hourlyLabel3;
    private TextView hourlyLabel4;
    private TextView hourlyLabel5;
    private TextView hourlyLabel6;
    private TextView weatherTitle;
    private TextView windTitle;
    private TextView todayWeather;
    private TextView todayWind;
    private ImageView forecastLeftArrow;
    private ImageView forecastRightArrow;
    private ImageView favLeftButton;
    private ImageView favRightButton;
    private TextView fiveDayTitle;
    private TextView updatedDailyLabel;
    private TextView fiveDayHighLabel;
    private TextView fiveDayLowLabel;
    private TextView fiveDayAlertLabel;

    private LinearLayout currentLocationContainer;
    private FloatingActionButton currentLocationFab;
    private FloatingActionButton arrowFab;
    private FABToolbarLayout fabToolbar;
    private ImageView drawerUpArrow;
    private ImageView drawerDownArrow;
    private TextView newsButton;
    private FrameLayout fragmentContainer;
    private TextView alertsLabel;
    private TextView marineLabel;
    private CustomScrollView customScrollView;
    private ActionBarDrawerToggle drawerToggle;

    private TransitionDrawable fabTransition;

    /**
     * Locale used to format today's date in loadHomeData. It is static, so every instance shares
     * it, and it is set from the resource configuration in onCreate and again in
     * onLanguageChanged.
     */
    public static Locale currentLocale;
    /**
     * onPause sets it and onResume reads it, sending the screen back to home with a full reload
     * and then clearing it. openAction clears it too, so a screen opened by an intent action is
     * not replaced by home on the next resume.
     */
    public static boolean shouldRefresh;

    private ApiService weatherApi;

    /**
     * True while the toolbar title is shown as a marquee; updateTitleMarquee checks it so each
     * crossing of the 0.7 threshold starts one fade rather than one per offset callback.
     */
    private boolean marqueeActive = false;
    /**
     * Records whether headerContainer was last faded in (true) or out; updateFabArrow flips it at
     * the 0.5 threshold so each fade runs once per crossing.
     */
    private boolean gridVisible = true;
    /**
     * True from the current-location FAB click until a collapse path clears it. The end callback
     * of collapseFabToolbar reads it to decide whether to reverse fabTransition, and
     * showFragmentMode, showHomeFragment, refreshAll and dismissFab branch on it.
     */
    private boolean fabExpanded = false;
    /**
     * Starts true and becomes false when a home request returns or fails. Swipe refresh, the
     * refresh tutorial and shareScreenshot check it before acting.
     */
    private boolean loading = true;
    /**
     * Set by onLanguageChanged; the next return to home through the home button or
     * showHomeFragment reloads the data and clears it.
     */
    private boolean reloadPending = false;
    /**
     * False from the start of each loadHomeData until a "101" response has filled every view.
     * Returning to home makes the scroll container visible only when it is true, so a pending or
     * failed load keeps the content hidden.
     */
    private boolean contentLoaded = false;
    /**
     * Set by updateFabArrow when the app bar is at least half collapsed; the arrow FAB click uses
     * it to choose between returning to the top and collapsing the bar.
     */
    private boolean scrolledPastHalf = false;
    /**
     * True when onCreate found an intent action; while true, a successful load skips
     * fixFabImageMatrix. openAction resets it for the weather_forecast action.
     */
    private boolean openedFromIntent = false;
    
    private String lastTemperatureUnit;
    /**
     * Observation list from the last "101" response, passed whole as the "data" argument of the
     * CurrentObservationFragment.
     */
    private ArrayList<MainPage.Observations> observations;
    /**
     * Five-day list from the last "101" response. It is folded in place to two entries before it
     * reaches ForecastPagerAdapter, and the forecast pager listener compares the page position
     * with its size.
     */
    private List<MainPage.FiveDay> fiveDayForecasts;


    // ─────────────────────── Click handling ──────────────────────────────────

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onClick(View v) {
        // 4dp in pixels, the app bar elevation of the home screen.
        final int homeElevation = LanguageChecker.dpToPx(this, 4);


        // ── FABs ─────────────────────────────────────────────────────────────
        if (v.equals(currentLocationFab)) {
            // Starts the 200 ms transition of fabTransition and marks the toolbar as expanded. The
            // collapse paths reverse the transition later only while fabExpanded is still true,
            // which keeps forward and reverse transitions paired.
            fabTransition.startTransition(200);
            fabToolbar.s();
            fabExpanded = true;

        } else if (v.equals(arrowFab)) {
            // Past half collapsed, the arrow points up and the click returns to the top:
            // collapsing is switched off first, and the scroll to 0 and the re-enable run together
            // 10 ms later. Otherwise the bar is collapsed inside a runnable posted to the scroll
            // container, so it runs after pending layout.
            if (scrolledPastHalf) {
                disableCollapsingScroll();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollContainer.scrollTo(0, 0);
                        enableCollapsingScroll();
                    }
                }, 10);
            } else {
                scrollContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        appBarLayout.setExpanded(false);
                        scrollContainer.t(View.FOCUS_DOWN);
                    }
                });
            }

        } else if (v.equals(currentLocationContainer)) {
            // Collapses the FAB toolbar with dismiss false, so no follow-up call is scheduled 600
            // ms later.
            collapseFabToolbar(false);

        // ── Forecast pager arrows ─────────────────────────────────────────────
        } else if (v.equals(forecastLeftArrow)) {
            // Each arrow steps one page. ViewPager clamps the index to its page range, so left on
            // page 0 stays on page 0 and right on the last page stays there.
            forecastPager.setCurrentItem(forecastPager.getCurrentItem() - 1, true);

        } else if (v.equals(forecastRightArrow)) {
            forecastPager.setCurrentItem(forecastPager.getCurrentItem() + 1, true);

        // ── Favourite location pager arrows ──────────────────────────────────
        } else if (v.equals(favLeftButton)) {
            infoPager.setCurrentItem(infoPager.getCurrentItem() - 1, true);

        } else if (v.equals(favRightButton)) {
            infoPager.setCurrentItem(infoPager.getCurrentItem() + 1, true);

        // ── Home nav button ───────────────────────────────────────────────────
        } else if (v.equals(homeButton)) {
            // Restores home mode in place and returns before the fragment-mode steps below. It
            // follows the same steps as showHomeFragment, but it also calls fixFabImageMatrix when
            // content is loaded and does not call refreshAll, so returning home from the drawer
            // reloads only for a changed unit or a pending reload.
            swipeRefresh.setEnabled(true);
            // Passing false makes the collapsing toolbar VISIBLE; see setCollapsingVisible.
            setCollapsingVisible(false);

            // A HomeFragment is added only when none is tagged "home_fragment" and the activity is
            // not finishing. onOffsetChanged uses the same tag lookup to decide whether swipe
            // refresh is allowed.
            if (!isFinishing() && getSupportFragmentManager().findFragmentByTag("home_fragment") == null) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.n(R.id.fragment_container, new HomeFragment(), "home_fragment");
                ft.f();
            }

            if (LanguageChecker.supportsElevation()) appBarLayout.setElevation(homeElevation);

            headerImage.setVisibility(View.VISIBLE);
            headerContainer.setVisibility(View.VISIBLE);
            scrollContainer.scrollTo(0, 0);
            toolbarTitle.setText(R.string.home);
            // A zero-duration fade-out hides the title at once on home. fadeView never changes
            // visibility, so the title keeps its layout space.
            fadeView(toolbarTitle, 0, View.INVISIBLE);
            fragmentContainer.setVisibility(View.GONE);
            drawerLayout.h();

            // Content is shown again only after a completed "101" load; while a load runs, the
            // response callback shows it when done.
            if (contentLoaded) {
                scrollContainer.setVisibility(View.VISIBLE);
                enableCollapsingScroll();
                fixFabImageMatrix();
            }
            // lastTemperatureUnit is the unit used by the last successful load. It is null
            // until then. A changed unit in preferences triggers a reload so the temperatures are
            // converted again.
            if (lastTemperatureUnit != null && !lastTemperatureUnit.equals(AppPreferences.getTemperatureUnit(this))) {
                loadHomeData();
            }
            if (reloadPending) {
                loadHomeData();
                // Cleared right after loadHomeData enqueues its request, not when the request
                // finishes.
                reloadPending = false;
            }
            return;

        // ── Hourly weather icons → open legend ───────────────────────────────
        } else if (v.equals(hourlyIcon1) || v.equals(hourlyIcon2) || v.equals(hourlyIcon3)
                || v.equals(hourlyIcon4) || v.equals(hourlyIcon5) || v.equals(hourlyIcon6)) {
            // Any hourly icon re-enters onClick as if the legend drawer item were pressed, reusing
            // that branch's title and fragment.
            onClick(legendButton);
            return;
        }

        // ── Disable swipe, hide FABs, show fragment mode ──────────────────────
        swipeRefresh.setEnabled(false);
        arrowFab.l();
        // showFragmentMode hides the home header, grid and scroll container and shows the fragment
        // container; the title and fragment are then picked per button below.
        showFragmentMode();

        // ── Drawer navigation → fragment ──────────────────────────────────────
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = null;

        // Marine, alerts and radar set the app bar elevation to 0, overriding the 4dp that
        // showFragmentMode applied; the other screens keep 4dp.
        if (v.equals(marineButton)) {
            toolbarTitle.setText(R.string.brunei_waters);
            if (LanguageChecker.supportsElevation()) appBarLayout.setElevation(0);
            fragment = new MarineFragment();
        } else if (v.equals(alertsButton)) {
            toolbarTitle.setText(R.string.alerts);
            if (LanguageChecker.supportsElevation()) appBarLayout.setElevation(0);
            fragment = new AlertsFragment();
        } else if (v.equals(radarButton)) {
            toolbarTitle.setText(R.string.radar);
            if (LanguageChecker.supportsElevation()) appBarLayout.setElevation(0);
            fragment = new RadarFragment();
        } else if (v.equals(rainfallButton)) {
            toolbarTitle.setText(R.string.rainfall);
            fragment = new RainfallFragment();
        } else if (v.equals(newsButton)) {
            toolbarTitle.setText(R.string.news_info);
            fragment = new NewsFragment();
        } else if (v.equals(calendarButton)) {
            toolbarTitle.setText(R.string.calendar_view);
            fragment = new CalendarFragment();
        } else if (v.equals(legendButton)) {
            toolbarTitle.setText(R.string.legend);
            fragment = new LegendFragment();
        } else if (v.equals(prefButton)) {
            toolbarTitle.setText(R.string.preferences);
            fragment = new PreferencesFragment();
        } else if (v.equals(contactButton)) {
            toolbarTitle.setText(R.string.contact);
            fragment = new ContactFragment();
        } else if (v.equals(linksButton)) {
            toolbarTitle.setText(R.string.links);
            fragment = new LinksFragment();
        }

        // A view that matches no drawer button leaves fragment null, so ft.m is skipped while ft.f
        // and invalidateOptionsMenu still run.
        if (fragment != null) ft.m(R.id.fragment_container, fragment);
        ft.f();
        invalidateOptionsMenu();
    }

    // ─────────────────────── Fragment mode ────────────────────────────────────

    private void showFragmentMode() {
        // Switches the layout into fragment mode. An expanded FAB toolbar is collapsed with
        // dismiss, the progress wheel is hidden even if a load is still running, and the home
        // header, its grid and the scroll container become GONE. With headerContainer GONE,
        // onOffsetChanged stops driving the marquee and the arrow FAB.
        setCollapsingVisible(false);
        if (fabExpanded) {
            collapseFabToolbar(true);
        }
        currentLocationFab.l();
        progressWheel.setVisibility(View.GONE);

        if (getSupportFragmentManager().findFragmentByTag("home_fragment") != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.l(getSupportFragmentManager().findFragmentByTag("home_fragment"));
            ft.f();
        }

        // 4dp is the default for fragment screens; onClick and openAction lower it to 0 afterwards
        // for marine, alerts and radar.
        if (LanguageChecker.supportsElevation()) {
            appBarLayout.setElevation(LanguageChecker.dpToPx(this, 4));
        }

        headerImage.setVisibility(View.GONE);
        headerContainer.setVisibility(View.GONE);
        scrollContainer.setVisibility(View.GONE);
        fadeView(toolbarTitle, 0, View.VISIBLE);
        fragmentContainer.setVisibility(View.VISIBLE);
        drawerLayout.h();
    }

    /**
     * Returns to home mode and always ends with refreshAll, which collapses the FAB toolbar if
     * needed and reloads alerts and home data. onResume calls it after a pause, and openAction
     * calls it for weather_forecast.
     */
    private void showHomeFragment() {
        if (fabExpanded) {
            collapseFabToolbar(false);
        }
        // Same guard as the home button with the checks in the other order: a HomeFragment is
        // added only when none is tagged and the activity is not finishing.
        if (getSupportFragmentManager().findFragmentByTag("home_fragment") == null && !isFinishing()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.n(R.id.fragment_container, new HomeFragment(), "home_fragment");
            ft.f();
        }
        if (LanguageChecker.supportsElevation()) {
            appBarLayout.setElevation(LanguageChecker.dpToPx(this, 4));
        }

        headerImage.setVisibility(View.VISIBLE);
        headerContainer.setVisibility(View.VISIBLE);
        scrollContainer.scrollTo(0, 0);
        toolbarTitle.setText(R.string.home);
        fadeView(toolbarTitle, 0, View.INVISIBLE);
        fragmentContainer.setVisibility(View.GONE);
        drawerLayout.h();

        if (contentLoaded) {
            scrollContainer.setVisibility(View.VISIBLE);
            enableCollapsingScroll();
        }
        if (lastTemperatureUnit != null && !lastTemperatureUnit.equals(AppPreferences.getTemperatureUnit(this))) {
            loadHomeData();
        }
        if (reloadPending) {
            loadHomeData();
            reloadPending = false;
        }
        // Runs after the unit and reloadPending checks, so one of those may already have started a
        // home load.
        refreshAll();
    }

    /** Reloads the alert icons and the home page data. */
    private void refreshAll() {
        // Both requests are enqueued at once and their callbacks may arrive in either order; each
        // updates its own set of views.
        if (fabExpanded) collapseFabToolbar(false);
        loadAlerts();
        loadHomeData();
    }

    // ─────────────────────── FAB helpers ──────────────────────────────────────

    /** Resets the arrow FAB's image scale through reflection from a visibility listener. */
    private void fixFabImageMatrix() {
        // The callback reads the FAB's private "impl" field. On Lollipop and later it uses that
        // object's superclass, and before that its own class, then invokes the private
        // setImageMatrixScale with 1f. Any reflective failure, such as a missing field or method,
        // is caught and only printed, leaving the scale unchanged.
        arrowFab.u(new FloatingActionButton.b_2() {
            @Override
            public void b(FloatingActionButton fab) {
                try {
                    Field implField = fab.getClass().getDeclaredField("impl");
                    implField.setAccessible(true);
                    Object impl = implField.get(fab);
                    Class<?> floatingActionButtonImpl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                            ? impl.getClass().getSuperclass()
                            : impl.getClass();
                    Method method = floatingActionButtonImpl.getDeclaredMethod(
                            "setImageMatrixScale", float.class);
                    method.setAccessible(true);
                    method.invoke(impl, 1f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The ValueAnimator from 0 to 0 animates nothing and serves as a 400 ms timer. Its end
     * callback reverses fabTransition only if fabExpanded is still true and then clears the flag,
     * so fabExpanded stays true during those 400 ms. With dismiss true, currentLocationFab.l runs
     * 600 ms after the call, 200 ms after that callback.
     */
    private void collapseFabToolbar(boolean dismiss) {
        fabToolbar.q();
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 0f);
        anim.setDuration(400);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (fabExpanded) {
                    fabTransition.reverseTransition(200);
                }
                fabExpanded = false;
            }
        });
        anim.start();

        if (dismiss) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    currentLocationFab.l();
                }
            }, 600);
        }
    }

    /**
     * An expanded toolbar goes through collapseFabToolbar with dismiss, so the final call waits
     * 600 ms; a collapsed one gets currentLocationFab.l at once.
     */
    void dismissFab() {
        if (fabExpanded) {
            collapseFabToolbar(true);
        } else {
            currentLocationFab.l();
        }
    }

    // ─────────────────────── Tutorial ─────────────────────────────────────────

    private void startTutorial() {
        // onCreate posts this 1500 ms after launch while AppPreferences reports the tutorial
        // unseen. The refresh step chains to the hamburger step.
        showRefreshTutorial();
    }

    private void showRefreshTutorial() {
        c.c.a.c_2 tutorial = c.c.a.c_2.j(toolbar, R.id.menu_refresh,
                getString(R.string.tut_refresh_title),
                getString(R.string.tut_refresh_desc));
        tutorial.m(R.color.colorAccent);
        tutorial.r(R.color.colorPrimary);
        tutorial.f(android.R.color.black);
        tutorial.p(LanguageChecker.getTextTypeface(this));
        tutorial.i(true);
        tutorial.q(false);
        tutorial.b(false);
        c.c.a.d_2.r(this, tutorial, new c.c.a.d_2.m() {
            @Override
            public void c(c.c.a.d_2 targetView) {
                super.c(targetView);
                // On dismissal, a refresh runs only when at least one fragment is attached and the
                // first load has finished. Otherwise an expanded FAB toolbar is only collapsed.
                if (getSupportFragmentManager().getFragments().size() >= 1 && !loading) {
                    onRefreshRequested();
                } else if (fabExpanded) {
                    collapseFabToolbar(false);
                }
                // The hamburger tutorial follows the refresh tutorial
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showHamburgerTutorial();
                    }
                }, 1500);
            }
        });
    }

    private void showHamburgerTutorial() {
        c.c.a.c_2 tutorial = c.c.a.c_2.k(toolbar,
                getString(R.string.tut_hamburger_title),
                getString(R.string.tut_hamburger_desc));
        tutorial.m(R.color.colorAccent);
        tutorial.r(R.color.colorPrimary);
        tutorial.f(android.R.color.black);
        tutorial.p(LanguageChecker.getTextTypeface(this));
        tutorial.i(true);
        tutorial.q(false);
        tutorial.b(false);
        c.c.a.d_2.r(this, tutorial, new c.c.a.d_2.m() {
            @Override
            public void c(c.c.a.d_2 targetView) {
                super.c(targetView);
                drawerLayout.L(Gravity.LEFT, true);
                ActivityHelper.onTutorialFinished(MainActivity.this);
            }
        });
        // The tutorial is marked as shown when this second step is displayed, not when it is
        // dismissed. Leaving before this runs, during the first step or the 1500 ms gap, means the
        // tutorial starts again on the next launch.
        AppPreferences.setTutorialShown(this, true);
    }

    // ─────────────────────── Setup helpers ────────────────────────────────────

    private void setupDrawer(Bundle savedInstanceState) {
        // onCreate runs this after every view is bound and setSupportActionBar has been called,
        // since it reads getSupportActionBar, appBarLayout and toolbarTitle. The toggle is
        // registered with the drawer layout, and onPostCreate and onConfigurationChanged keep it
        // in sync.
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {

            /** Always passes a zero offset so the toolbar icon does not animate. */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, 0);
            }
        };
        drawerLayout.a(drawerToggle);

        getSupportActionBar().t(false);
        getSupportActionBar().s(true);
        getSupportActionBar().x(true);
        getSupportActionBar().v(R.drawable.ic_menu_24dp);

        fadeView(toolbarTitle, 0, View.INVISIBLE);

        // Fragments are added only on a fresh start. After recreation, savedInstanceState is
        // non-null and the FragmentManager restores the tagged fragment itself, so adding here
        // would create a second one. An action other than weather_forecast adds no home fragment,
        // and openAction shows its own screen.
        if (savedInstanceState == null && !isFinishing()) {
            FragmentTransaction ft;

            if (getIntent().getAction() == null) {
                ft = getSupportFragmentManager().beginTransaction();
                ft.n(R.id.fragment_container, new HomeFragment(), "home_fragment");
                ft.f();
            } else if (getIntent().getAction().equals("weather_forecast")) {
                ft = getSupportFragmentManager().beginTransaction();
                ft.n(R.id.fragment_container, new HomeFragment(), "home_fragment");
                ft.f();
            }
        }

        // The bar starts flat and non-collapsing; the "101" branch of loadHomeData restores 4dp
        // and collapsing once data is shown.
        if (LanguageChecker.supportsElevation()) {
            appBarLayout.setElevation(0);
        }

        disableCollapsingScroll();
    }

    private void setupScrollListeners() {
        // Drawer scroll arrows
        customScrollView = findViewById(R.id.scroll_view);
        // diff is the gap between the viewport bottom and the last child's bottom; a child ending
        // at 1500 in a 1000 px view scrolled to 500 gives 0. At the top only the down arrow shows,
        // and at the bottom only the up arrow. Between the two ends neither branch runs, so the
        // arrows keep their last state.
        customScrollView.setScrollViewListener(new CustomScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView,
                                        int x, int y, int oldX, int oldY) {
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                int diff = view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
                if (view.getTop() == y) {
                    drawerUpArrow.setVisibility(View.GONE);
                    drawerDownArrow.setVisibility(View.VISIBLE);
                }
                if (diff == 0) {
                    drawerDownArrow.setVisibility(View.GONE);
                    drawerUpArrow.setVisibility(View.VISIBLE);
                }
            }
        });

        // Scrolling the home content down collapses an expanded FAB toolbar: fabExpanded is
        // cleared at once and fabTransition is reversed 400 ms later. Scrolling up calls
        // currentLocationFab.t unless the toolbar is expanded, and then resets the arrow FAB's
        // image scale.
        scrollContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > oldScrollY) {
                    // Scrolling down
                    fabToolbar.q();
                    if (fabExpanded) {
                        ValueAnimator anim = ValueAnimator.ofFloat(0f, 0f);
                        anim.setDuration(400);
                        anim.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                fabTransition.reverseTransition(200);
                            }
                        });
                        anim.start();
                        fabExpanded = false;
                    }
                } else if (scrollY < oldScrollY) {
                    // Scrolling up
                    if (!fabExpanded) {
                        currentLocationFab.t();
                    }
                    fixFabImageMatrix();
                }

                // Matches only the exact maximum scroll, child height minus view height. For
                // content 3000 px tall in a 2000 px view this is scrollY 1000, where .l is called
                // on both FABs.
                if (scrollY == view.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight()) {
                    currentLocationFab.l();
                    arrowFab.l();
                }
            }
        });

        // These three views lead to the FAB branches of onClick.
        currentLocationFab.setOnClickListener(this);
        arrowFab.setOnClickListener(this);
        currentLocationContainer.setOnClickListener(this);
    }

    private void setupPagerListeners() {
        forecastLeftArrow.setOnClickListener(this);
        forecastRightArrow.setOnClickListener(this);
        favLeftButton.setOnClickListener(this);
        favRightButton.setOnClickListener(this);

        // This pager holds two pages, so any position other than 0 is the last one: page 0 shows
        // only the right arrow, and page 1 only the left.
        infoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float offset, int offsetPx) {}
            @Override public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    favLeftButton.setVisibility(View.INVISIBLE);
                    favRightButton.setVisibility(View.VISIBLE);
                } else {
                    favLeftButton.setVisibility(View.VISIBLE);
                    favRightButton.setVisibility(View.INVISIBLE);
                }
            }
        });

        // After loadHomeData folds the list there are two pages. Page 0 hides the left arrow and
        // shows the right. The last page, size minus 1, shows left, hides right and returns early,
        // and middle pages show both. With a one-item list, position 0 takes the first branch, so
        // the right arrow stays visible.
        forecastPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override public void onPageScrolled(int position, float offset, int offsetPx) {}
            @Override public void onPageScrollStateChanged(int state) {}
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    forecastLeftArrow.setVisibility(View.INVISIBLE);
                } else if (position == fiveDayForecasts.size() - 1) {
                    forecastLeftArrow.setVisibility(View.VISIBLE);
                    forecastRightArrow.setVisibility(View.INVISIBLE);
                    return;
                } else {
                    forecastLeftArrow.setVisibility(View.VISIBLE);
                }
                forecastRightArrow.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Binds the drawer items and sends every navigation item to onClick. marineButton and
     * alertsButton are containers with separate label views, which is why onLanguageChanged sets
     * text on marineLabel and alertsLabel rather than on the buttons.
     */
    private void bindDrawerViews() {
        drawerUpArrow         = findViewById(R.id.iv_drawer_up);
        drawerDownArrow       = findViewById(R.id.iv_drawer_down);
        homeButton            = findViewById(R.id.btn_home);
        marineButton          = findViewById(R.id.btn_marine);
        marineAlertIcon = findViewById(R.id.iv_marine_alert);
        alertsButton = findViewById(R.id.btn_alerts);
        alertsIcon = findViewById(R.id.iv_alerts_alert);
        radarButton = findViewById(R.id.btn_radar);
        rainfallButton = findViewById(R.id.btn_rainfall);
        newsButton = findViewById(R.id.btn_news_info);
        calendarButton = findViewById(R.id.btn_calendar_view);
        legendButton = findViewById(R.id.btn_legend);
        prefButton = findViewById(R.id.btn_pref);
        contactButton = findViewById(R.id.btn_contact);
        linksButton           = findViewById(R.id.btn_links);
        alertsLabel           = findViewById(R.id.tv_alerts);
        marineLabel           = findViewById(R.id.tv_marine);

        homeButton.setOnClickListener(this);
        marineButton.setOnClickListener(this);
        alertsButton.setOnClickListener(this);
        radarButton.setOnClickListener(this);
        rainfallButton.setOnClickListener(this);
        newsButton.setOnClickListener(this);
        calendarButton.setOnClickListener(this);
        legendButton.setOnClickListener(this);
        prefButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        linksButton.setOnClickListener(this);
    }

    // ─────────────────────── Networking ───────────────────────────────────────

    private void loadHomeData() {
        // Flatten the app bar and stop it from collapsing while loading
        if (LanguageChecker.supportsElevation()) {
            appBarLayout.setElevation(0);
        }
        disableCollapsingScroll();

        // Show loader, hide content
        progressWheel.setVisibility(View.VISIBLE);
        todayDateTime.setVisibility(View.INVISIBLE);
        todayIcon.setVisibility(View.INVISIBLE);
        lowLabel.setVisibility(View.INVISIBLE);
        highLabel.setVisibility(View.INVISIBLE);
        todayLow.setVisibility(View.INVISIBLE);
        todayHigh.setVisibility(View.INVISIBLE);
        scrollContainer.setVisibility(View.INVISIBLE);
        arrowFab.l();
        // Cleared here and set only at the end of the "101" branch, so a return to home during a
        // load or after a failure keeps the content hidden.
        contentLoaded = false;

        // Sends a new Request with no fields set here. On Android, Retrofit runs onResponse and
        // onFailure on the main thread, so both callbacks update views directly.
        weatherApi.getMainPage(new Request()).enqueue(new Callback<MainPage>() {
            @Override
            public void onResponse(Call<MainPage> call, Response<MainPage> response) {
                // Both callbacks first hide the wheel, stop the swipe indicator and clear loading.
                // A later swipe can therefore start a new load even when this response turns out
                // unusable.
                progressWheel.setVisibility(View.GONE);
                loading = false;
                swipeRefresh.setRefreshing(false);

                // ── HTTP failure ──────────────────────────────────────────
                if (!response.isSuccessful()) {
                    ApiClient.handleUnsuccessfulResponse(MainActivity.this);
                    return;
                }

                MainPage page = response.body();
                String code = page.getResponseCode();
                // handleResponseCode receives every code, but the switch below acts only on "101".
                // Any other code leaves the content invisible with contentLoaded false.
                ApiClient.handleResponseCode(MainActivity.this, code);

                switch (code) {
                    // ── 101 Success ───────────────────────────────────────
                    case "101": {
                        MainPage.Home home = page.getHome();
                        final MainPage.Today today = home.getToday();
                        MainPage.Hourly hourly = home.getHourly();
                        observations = home.getObservationsList();
                        fiveDayForecasts = home.getFiveDayList();

                        // Fold days 2–5 into the first two entries, then drop the rest
                        int fiveSize = fiveDayForecasts.size();
                        // Entry 0 gains the day-2 and day-3 fields read from entries 1 and 2, and
                        // entry 1 gains the day-4 and day-5 fields from entries 3 and 4. Only i
                        // equal to 0 and 1 does any work, and entry 1 is read for entry 0 before
                        // it is changed. The list needs at least five entries, or get(4) throws
                        // IndexOutOfBoundsException.
                        for (int i = 0; i < fiveSize; i++) {
                            if (i == 0) {
                                MainPage.FiveDay day = fiveDayForecasts.get(i);
                                MainPage.FiveDay day2 = fiveDayForecasts.get(1);
                                MainPage.FiveDay day3 = fiveDayForecasts.get(2);
                                day.setDay2Date(day2.getDay2Date());
                                day.setDay2Icon(day2.getDay2IconString());
                                day.setDay2High(day2.getDay2High());
                                day.setDay2Low(day2.getDay2Low());
                                day.setDay2RH(day2.getDay2RH());
                                day.setDay2Alert(day2.isDay2Alert());
                                day.setDay3Date(day3.getDay3Date());
                                day.setDay3Icon(day3.getDay3IconString());
                                day.setDay3High(day3.getDay3High());
                                day.setDay3Low(day3.getDay3Low());
                                day.setDay3RH(day3.getDay3RH());
                                day.setDay3Alert(day3.isDay3Alert());
                            } else if (i == 1) {
                                MainPage.FiveDay day = fiveDayForecasts.get(i);
                                MainPage.FiveDay day4 = fiveDayForecasts.get(3);
                                MainPage.FiveDay day5 = fiveDayForecasts.get(4);
                                day.setDay4Date(day4.getDay4Date());
                                day.setDay4Icon(day4.getDay4IconString());
                                day.setDay4High(day4.getDay4High());
                                day.setDay4Low(day4.getDay4Low());
                                day.setDay4RH(day4.getDay4RH());
                                day.setDay4Alert(day4.isDay4Alert());
                                day.setDay5Date(day5.getDay5Date());
                                day.setDay5Icon(day5.getDay5IconString());
                                day.setDay5High(day5.getDay5High());
                                day.setDay5Low(day5.getDay5Low());
                                day.setDay5RH(day5.getDay5RH());
                                day.setDay5Alert(day5.isDay5Alert());
                            }
                        }
                        // Removal runs from index 4 down to 2, so earlier removals do not shift
                        // indexes still waiting to be removed: five entries become the former 0
                        // and 1. Entries past index 4, if any, would stay in the list.
                        fiveDayForecasts.remove(4);
                        fiveDayForecasts.remove(3);
                        fiveDayForecasts.remove(2);

                        // Temperature unit
                        lastTemperatureUnit = AppPreferences.getTemperatureUnit(MainActivity.this);
                        String tempLabel = getString(R.string.celsius);
                        int low  = today.getLowTemp();
                        int high = today.getHighTemp();
                        // Only the exact string "fahrenheit" converts; any other stored unit keeps
                        // the Celsius label and the values from the response.
                        if (lastTemperatureUnit.equals("fahrenheit")) {
                            tempLabel = getString(R.string.fahrenheit);
                            low  = LanguageChecker.toFahrenheit(low);
                            high = LanguageChecker.toFahrenheit(high);
                        }

                        // Restore elevation and let the toolbar collapse again, unless a fragment
                        // screen is open over home
                        boolean homeShown = fragmentContainer.getVisibility() != View.VISIBLE;
                        if (LanguageChecker.supportsElevation()) {
                            appBarLayout.setElevation(LanguageChecker.dpToPx(MainActivity.this, 4));
                        }
                        if (homeShown) enableCollapsingScroll();

                        // Populate today's card
                        todayDateTime.setVisibility(View.VISIBLE);
                        todayIcon.setVisibility(View.VISIBLE);
                        lowLabel.setVisibility(View.VISIBLE);
                        highLabel.setVisibility(View.VISIBLE);
                        todayLow.setVisibility(View.VISIBLE);
                        todayHigh.setVisibility(View.VISIBLE);

                        // The formatted date is shown here and also passed to the observation
                        // fragment as "datetime". currentLocale decides the language of the month
                        // name.
                        String todayDate = LanguageChecker.formatDate(
                                today.getDateTime(), "dd MMMM yyyy", currentLocale);
                        todayDateTime.setText(todayDate);
                        todayLow.setText(low + tempLabel);
                        todayHigh.setText(high + tempLabel);
                        todayIcon.setImageResource(today.getIconGeneral(MainActivity.this));

                        // Hourly forecast ordering based on time of day
                        try {
                            Calendar ten = Calendar.getInstance();
                            // ten and two hold 06:30 and 11:30 on the formatter's base date, which
                            // is the same day that now is moved to. Both comparisons are strict,
                            // so a forecast time of exactly 06:30:00 or 11:30:00 takes the else
                            // branch.
                            ten.setTime(new SimpleDateFormat("HH:mm:ss").parse("06:30:00"));
                            Calendar two = Calendar.getInstance();
                            two.setTime(new SimpleDateFormat("HH:mm:ss").parse("11:30:00"));
                            Calendar now = Calendar.getInstance();
                            now.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                    .parse(today.getDateTime()));
                            // Only the time of day is compared, on the same day as the bounds
                            now.set(1970, Calendar.JANUARY, 1);

                            // Between the bounds the six slots run from 6am to 2am; otherwise they
                            // run from 10am and wrap around to 6am. For example, 08:00 puts 6am
                            // first, and 14:00 puts 10am first and 6am last.
                            if (now.after(ten) && now.before(two)) {
                                hourlyLabel1.setText(R.string.today_6am);
                                hourlyLabel2.setText(R.string.today_10am);
                                hourlyLabel3.setText(R.string.today_2pm);
                                hourlyLabel4.setText(R.string.today_6pm);
                                hourlyLabel5.setText(R.string.today_10pm);
                                hourlyLabel6.setText(R.string.today_2am);
                                hourlyIcon1.setImageResource(hourly.getIcon6AM(MainActivity.this));
                                hourlyIcon2.setImageResource(hourly.getIcon10AM(MainActivity.this));
                                hourlyIcon3.setImageResource(hourly.getIcon2PM(MainActivity.this));
                                hourlyIcon4.setImageResource(hourly.getIcon6PM(MainActivity.this));
                                hourlyIcon5.setImageResource(hourly.getIcon10PM(MainActivity.this));
                                hourlyIcon6.setImageResource(hourly.getIcon2AM(MainActivity.this));
                            } else {
                                hourlyLabel1.setText(R.string.today_10am);
                                hourlyLabel2.setText(R.string.today_2pm);
                                hourlyLabel3.setText(R.string.today_6pm);
                                hourlyLabel4.setText(R.string.today_10pm);
                                hourlyLabel5.setText(R.string.today_2am);
                                hourlyLabel6.setText(R.string.today_6am);
                                hourlyIcon1.setImageResource(hourly.getIcon10AM(MainActivity.this));
                                hourlyIcon2.setImageResource(hourly.getIcon2PM(MainActivity.this));
                                hourlyIcon3.setImageResource(hourly.getIcon6PM(MainActivity.this));
                                hourlyIcon4.setImageResource(hourly.getIcon10PM(MainActivity.this));
                                hourlyIcon5.setImageResource(hourly.getIcon2AM(MainActivity.this));
                                hourlyIcon6.setImageResource(hourly.getIcon6AM(MainActivity.this));
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Weather / wind text — language-aware
                        if (LanguageChecker.isMalay(MainActivity.this)) {
                            todayWeather.setText(today.getWeatherMs());
                            todayWind.setText(today.getWindMs());
                        } else {
                            todayWeather.setText(today.getWeatherEn());
                            todayWind.setText(today.getWindEn());
                        }

                        // Favourite locations first, observation second
                        infoPager.setOffscreenPageLimit(3);
                        InfoPagerAdapter adapter = new InfoPagerAdapter(getSupportFragmentManager());
                        Fragment obsFrag = new CurrentObservationFragment();
                        Bundle args = new Bundle();
                        args.putString("datetime", todayDate);
                        args.putSerializable("data", observations);
                        obsFrag.setArguments(args);
                        adapter.addFragment(new FavoriteLocationsFragment(),
                                getString(R.string.fav_locations));
                        adapter.addFragment(obsFrag,
                                getString(R.string.current_observation));
                        infoPager.setAdapter(adapter);
                        favLeftButton.setVisibility(View.GONE);
                        favRightButton.setVisibility(View.VISIBLE);

                        // 5-day forecast pager
                        forecastPager.setOffscreenPageLimit(fiveDayForecasts.size());
                        ForecastPagerAdapter forecastAdapter =
                                new ForecastPagerAdapter(MainActivity.this,
                                        fiveDayForecasts, MainActivity.this);
                        forecastPager.setAdapter(forecastAdapter);
                        forecastRightArrow.setVisibility(View.VISIBLE);

                        // An activity opened by an intent action skips this call; openAction's
                        // weather_forecast case clears the flag before its own reload.
                        if (!openedFromIntent) {
                            fixFabImageMatrix();
                        }

                        scrollContainer.scrollTo(0, 0);
                        // The scroll reset always runs, but the container becomes visible only
                        // when home is showing. Otherwise a later return to home shows it, because
                        // contentLoaded is now true.
                        if (homeShown) scrollContainer.setVisibility(View.VISIBLE);
                        contentLoaded = true;
                        break;
                    }

                }
            }

            @Override
            public void onFailure(Call<MainPage> call, Throwable t) {
                // Network and conversion failures end here. contentLoaded stays false and the
                // content stays hidden until a later load succeeds.
                progressWheel.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                loading = false;
                ApiClient.handleFailure(MainActivity.this, t);
                t.printStackTrace();
            }
        });
    }

    // ─────────────────────── Screenshot / share ───────────────────────────────

    private Bitmap captureScreenshot() {
        // Builds the shared image from three strips stacked top to bottom: the app bar drawn over
        // white, the six-forecast grid drawn over its own background color, and an inflated
        // footer. The grid's background must be a ColorDrawable, or the cast throws
        // ClassCastException.
        Log.e("TAG", "getBitmap: " + appBarLayout.getWidth());
        // Every source view must already be laid out, because Bitmap.createBitmap throws
        // IllegalArgumentException for a zero width or height.
        Bitmap headerBmp = Bitmap.createBitmap(
                appBarLayout.getWidth(), appBarLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c1 = new Canvas(headerBmp);
        c1.drawColor(Color.WHITE);
        appBarLayout.draw(c1);

        Bitmap midBmp = Bitmap.createBitmap(
                sixForecastContainer.getWidth(), sixForecastContainer.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c2 = new Canvas(midBmp);
        c2.drawColor(((ColorDrawable) sixForecastContainer.getBackground()).getColor());
        sixForecastContainer.draw(c2);

        Bitmap top = stackBitmaps(headerBmp, midBmp);

        View footer = LayoutInflater.from(this)
                .inflate(R.layout.layout_footer, null);
        footer.measure(appBarLayout.getWidth(),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The footer is never attached to a window, so it is measured and laid out by hand at the
        // app bar's width before it is drawn.
        footer.layout(0, 0, appBarLayout.getWidth(), footer.getMeasuredHeight());

        Bitmap footerBmp = Bitmap.createBitmap(
                appBarLayout.getWidth(), footer.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        footer.draw(new Canvas(footerBmp));

        Bitmap combined = stackBitmaps(top, footerBmp);
        // Cuts the toolbar's height from the top of the stack. With a 600 px bar, an 800 px grid
        // and a 200 px footer, the stack is 1600 px tall, and a 150 px toolbar leaves 1450 px
        // starting at y 150.
        return Bitmap.createBitmap(
                combined, 0, toolbar.getHeight(), combined.getWidth(),
                combined.getHeight() - toolbar.getHeight());
    }

    /**
     * The result is as wide as the wider input and as tall as both together, with the bottom
     * bitmap drawn at y equal to the top's height. For 1080x600 over 720x800 the result is
     * 1080x1400, and the area right of x 720 below y 600 stays transparent, since a new ARGB_8888
     * bitmap starts with every pixel zero.
     */
    private Bitmap stackBitmaps(Bitmap top, Bitmap bottom) {
        int width = top.getWidth() > bottom.getWidth()
                ? top.getWidth() : bottom.getWidth();
        int height = top.getHeight() + bottom.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(top, 0f, 0f, null);
        canvas.drawBitmap(bottom, 0f, top.getHeight(), null);
        return result;
    }

    /**
     * MediaStore.Images.Media.insertImage stores the bitmap with no title or description, and the
     * content URI string it returns is parsed into the Uri used as EXTRA_STREAM.
     */
    private Uri saveBitmapUri(Context context, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Uri.parse(MediaStore.Images.Media.insertImage(
                context.getContentResolver(), bitmap, null, null));
    }

    // ─────────────────────── Utility ──────────────────────────────────────────

    private void enableCollapsingScroll() {
        // SCROLL plus EXIT_UNTIL_COLLAPSED lets the collapsing toolbar scroll with the content
        // down to its minimum height, so the offset reaching onOffsetChanged moves progress from 0
        // to 1. The params are set back so the new flags take effect.
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        params.setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                        AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbar.setLayoutParams(params);
    }

    private void disableCollapsingScroll() {
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        // SNAP without SCROLL stops the bar from scrolling with the content, since AppBarLayout
        // applies the other flags only when SCROLL is set.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        collapsingToolbar.setLayoutParams(params);
    }

    private void updateFabArrow(float progress) {
        // progress is the collapse fraction from onOffsetChanged. gridVisible lets each fade start
        // only once per crossing: 0.4 then 0.55 fades the grid out once, and 0.6 or 0.8 after that
        // start nothing. A NaN progress from a zero scroll range fails the comparison and counts
        // as below half.
        if (progress >= 0.5F) {
            scrolledPastHalf = true;
            arrowFab.setImageResource(R.drawable.ic_chevron_up);
            if (gridVisible) {
                fadeView(headerContainer, 200, View.INVISIBLE);
                gridVisible = false;
            }
        } else {
            scrolledPastHalf = false;
            arrowFab.setImageResource(R.drawable.ic_chevron_down);
            if (!gridVisible) {
                fadeView(headerContainer, 200, View.VISIBLE);
                gridVisible = true;
            }
        }
    }

    private void updateTitleMarquee(float progress) {
        // At 0.7 or more the title fades in and becomes a marquee, which a TextView scrolls only
        // while it holds focus, so the focus calls are needed; -1 repeats it without limit. For
        // example, offset -300 of a 400 range gives 0.75. Below 0.7, the end callback of the
        // fade-out in fadeView restores the END ellipsis and drops focus.
        if (progress >= 0.7F) {
            if (!marqueeActive) {
                fadeView(toolbarTitle, 200, View.VISIBLE);
                marqueeActive = true;
                toolbarTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                toolbarTitle.setMarqueeRepeatLimit(-1);
                toolbarTitle.setFocusable(true);
                toolbarTitle.setFocusableInTouchMode(true);
                toolbarTitle.requestFocus();
            }
        } else if (marqueeActive) {
            fadeView(toolbarTitle, 200, View.INVISIBLE);
            marqueeActive = false;
        }
    }

    /**
     * Reads one notification preference; registerDevice sends five of them.
     */
    private boolean isNotificationEnabled(String key) {
        return AppPreferences.getBoolean(this, key);
    }

    /**
     * onLanguageChanged uses this to write each notification key back with the value it has just
     * read.
     */
    private void saveNotificationSetting(String key, boolean value) {
        AppPreferences.setBoolean(this, key, value);
    }

    /**
     * Maps the level to a code and then to a stage color: yellow, amber, red and white give the
     * yellow, amber, red and grey stage colors, and none hides the icon. An unknown string keeps
     * code -1, so the icon is made visible and keeps its previous color filter. A switch on a null
     * String throws NullPointerException.
     */
    private void setWeatherAlertIcon(String level) {
        int code = -1;
        alertsIcon.setVisibility(View.VISIBLE);
        switch (level) {
            case "none":   code = 0; break;
            case "yellow": code = 1; break;
            case "amber":  code = 2; break;
            case "red":    code = 3; break;
            case "white":  code = 4; break;
        }
        if (code == 0) {
            alertsIcon.setVisibility(View.INVISIBLE);
            return;
        }
        int color = -1;
        switch (code) {
            case 1: color = R.color.stage_yellow; break;
            case 2: color = R.color.stage_amber;  break;
            case 3: color = R.color.stage_red;    break;
            case 4: color = R.color.stage_grey;   break;
        }
        if (color != -1) {
            alertsIcon.setColorFilter(ContextCompat.getColor(this, color));
        }
    }

    /**
     * Same mapping as setWeatherAlertIcon, except that every level other than none gets the grey
     * stage color. none hides the icon, and an unknown level leaves the filter unchanged.
     */
    private void setMarineAlertIcon(String level) {
        int code = -1;
        marineAlertIcon.setVisibility(View.VISIBLE);
        switch (level) {
            case "none":   code = 0; break;
            case "yellow": code = 1; break;
            case "amber":  code = 2; break;
            case "red":    code = 3; break;
            case "white":  code = 4; break;
        }
        if (code == 0) {
            marineAlertIcon.setVisibility(View.INVISIBLE);
            return;
        }
        int color = -1;
        switch (code) {
            case 1: case 2: case 3: case 4: color = R.color.stage_grey; break;
        }
        if (color != -1) {
            marineAlertIcon.setColorFilter(ContextCompat.getColor(this, color));
        }
    }

    /**
     * An unsuccessful HTTP status or a network failure is ignored, and the icons keep their last
     * state. Only code "101" updates the weather and marine icons, while handleResponseCode sees
     * every code.
     */
    private void loadAlerts() {
        weatherApi.getAlerts(new Request()).enqueue(new Callback<Alerts>() {
            @Override
            public void onResponse(Call<Alerts> call, Response<Alerts> response) {
                if (!response.isSuccessful()) return;
                Alerts alerts = response.body();
                String code = alerts.getResponseCode();
                ApiClient.handleResponseCode(MainActivity.this, code);
                switch (code) {
                    case "101":
                        Alerts.Warning warning = alerts.getWarning();
                        setWeatherAlertIcon(warning.getWeatherWarning());
                        setMarineAlertIcon(warning.getWatersWarning());
                        break;
                    default:                             break;
                }
            }

            @Override
            public void onFailure(Call<Alerts> call, Throwable t) {}
        });
    }

    public void fadeView(View view, long duration, int visibility) {
        // VISIBLE fades in and any other value fades out. The
        // view's visibility property is never changed. setFillAfter keeps the final alpha, so an
        // "invisible" view still takes layout space and receives touches.
        AlphaAnimation anim = visibility == View.VISIBLE
                ? new AlphaAnimation(0f, 1f)
                : new AlphaAnimation(1f, 0f);
        anim.setDuration(duration);
        anim.setFillAfter(true);
        view.startAnimation(anim);
        // When any TextView is faded to INVISIBLE, the end callback undoes the marquee setup on
        // toolbarTitle. Fades of other views, or to other visibilities, skip it.
        view.getAnimation().setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationStart(Animation a) {}
            @Override public void onAnimationRepeat(Animation a) {}
            @Override
            public void onAnimationEnd(Animation a) {
                if (view instanceof TextView && visibility == View.INVISIBLE) {
                    toolbarTitle.setEllipsize(TextUtils.TruncateAt.END);
                    toolbarTitle.setFocusable(false);
                    toolbarTitle.setFocusableInTouchMode(false);
                    toolbarTitle.clearFocus();
                }
            }
        });
    }

    /**
     * The effect matches the parameter name: true makes the collapsing toolbar GONE and false
     * makes it VISIBLE. Every caller here passes false.
     */
    public void setCollapsingVisible(boolean hidden) {
        collapsingToolbar.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    // ─────────────────────── Permissions ──────────────────────────────────────

    void showLocationDenied() {
        Toast.makeText(this, R.string.deny_location, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the location rationale for 4300 ms, a custom duration in milliseconds, and the OK
     * action calls request.a. The text and action views inside the snackbar are looked up by id
     * and given the app typefaces, and the text is set to white, before the snackbar is shown.
     */
    void showLocationRationale(final h.a.a_2 request) {
        Snackbar snackbar = Snackbar.make(
                scrollContainer, R.string.rational_location, 4300);
        snackbar.c0(ContextCompat.getColor(this, R.color.light_blue));
        snackbar.setAction(android.R.string.ok, new View.OnClickListener() {
            @Override public void onClick(View v) { request.a(); }
        });

        View sv = snackbar.C();
        TextView tv = sv.findViewById(R.id.snackbar_text);
        TextView action = sv.findViewById(R.id.snackbar_action);
        action.setTypeface(LanguageChecker.getActionTypeface(this));
        tv.setTypeface(LanguageChecker.getTextTypeface(this));
        tv.setTextColor(Color.WHITE);
        snackbar.O();
    }

    /**
     * Same snackbar as the rationale, but its action opens this app's details page in system
     * settings through a package: URI. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
     * settings screen out of this task, out of the history stack once left, and out of recents.
     */
    void requestLocationSettings() {
        Snackbar snackbar = Snackbar.make(
                scrollContainer, R.string.rational_location, 4300);
        snackbar.c0(ContextCompat.getColor(this, R.color.light_blue));
        snackbar.setAction(R.string.settings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                i.addCategory("android.intent.category.DEFAULT");
                i.setData(Uri.parse("package:" + getPackageName()));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(i);
            }
        });

        View sv = snackbar.C();
        TextView tv = sv.findViewById(R.id.snackbar_text);
        TextView action = sv.findViewById(R.id.snackbar_action);
        action.setTypeface(LanguageChecker.getActionTypeface(this));
        tv.setTypeface(LanguageChecker.getTextTypeface(this));
        tv.setTextColor(Color.WHITE);
        snackbar.O();
    }

    void showStorageDenied() {
        Toast.makeText(this, R.string.deny_storage, Toast.LENGTH_LONG).show();
    }

    /**
     * Storage version of showLocationRationale, with the storage rationale text and the same 4300
     * ms duration and styling.
     */
    void showStorageRationale(final h.a.a_2 request) {
        Snackbar snackbar = Snackbar.make(
                scrollContainer, R.string.rational_storage, 4300);
        snackbar.c0(ContextCompat.getColor(this, R.color.light_blue));
        snackbar.setAction(android.R.string.ok, new View.OnClickListener() {
            @Override public void onClick(View v) { request.a(); }
        });

        View sv = snackbar.C();
        TextView tv = sv.findViewById(R.id.snackbar_text);
        TextView action = sv.findViewById(R.id.snackbar_action);
        action.setTypeface(LanguageChecker.getActionTypeface(this));
        tv.setTypeface(LanguageChecker.getTextTypeface(this));
        tv.setTextColor(Color.WHITE);
        snackbar.O();
    }

    /**
     * Storage version of requestLocationSettings; its action opens the same app details settings
     * page.
     */
    void requestStorageSettings() {
        Snackbar snackbar = Snackbar.make(
                scrollContainer, R.string.rational_storage, 4300);
        snackbar.c0(ContextCompat.getColor(this, R.color.light_blue));
        snackbar.setAction(R.string.settings, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent();
                i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                i.addCategory("android.intent.category.DEFAULT");
                i.setData(Uri.parse("package:" + getPackageName()));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                i.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(i);
            }
        });

        View sv = snackbar.C();
        TextView tv = sv.findViewById(R.id.snackbar_text);
        TextView action = sv.findViewById(R.id.snackbar_action);
        action.setTypeface(LanguageChecker.getActionTypeface(this));
        tv.setTypeface(LanguageChecker.getTextTypeface(this));
        tv.setTextColor(Color.WHITE);
        snackbar.O();
    }

    // ─────────────────────── Lifecycle ────────────────────────────────────────

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.app_bar_layout);
        toolbarTitle = findViewById(R.id.tv_toolbar_title);
        // The refresh menu is inflated into the toolbar before the toolbar becomes the support
        // action bar; the refresh tutorial targets its menu_refresh item.
        toolbar.inflateMenu(R.menu.refresh);
        setSupportActionBar(toolbar);

        swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        collapsingToolbar = findViewById(R.id.collapsing_toolbar_layout);
        progressWheel = findViewById(R.id.progress_wheel);
        headerImage = findViewById(R.id.iv_header);
        headerContainer = findViewById(R.id.header_container);
        todayTitle = findViewById(R.id.tv_today_general_title);
        todayDateTime = findViewById(R.id.tv_today_general_datetime);
        todayIcon = findViewById(R.id.iv_today_general_weather_icon);
        lowLabel = findViewById(R.id.tv_low_text);
        highLabel = findViewById(R.id.tv_high_text);
        todayLow = findViewById(R.id.tv_today_general_low);
        todayHigh = findViewById(R.id.tv_today_general_high);
        scrollContainer = findViewById(R.id.container);
        sixForecastContainer = findViewById(R.id.six_forecast_container);
        infoPager = findViewById(R.id.view_pager);
        forecastPager = findViewById(R.id.view_pager_forecast);
        hourlyIcon1 = findViewById(R.id.iv_weather_icon_1);
        hourlyIcon2 = findViewById(R.id.iv_weather_icon_2);
        hourlyIcon3 = findViewById(R.id.iv_weather_icon_3);
        hourlyIcon4 = findViewById(R.id.iv_weather_icon_4);
        hourlyIcon5 = findViewById(R.id.iv_weather_icon_5);
        hourlyIcon6 = findViewById(R.id.iv_weather_icon_6);
        hourlyLabel1 = findViewById(R.id.tv_weather_1);
        hourlyLabel2 = findViewById(R.id.tv_weather_2);
        hourlyLabel3 = findViewById(R.id.tv_weather_3);
        hourlyLabel4 = findViewById(R.id.tv_weather_4);
        hourlyLabel5 = findViewById(R.id.tv_weather_5);
        hourlyLabel6 = findViewById(R.id.tv_weather_6);
        weatherTitle = findViewById(R.id.tv_general_weather_title);
        windTitle = findViewById(R.id.tv_general_wind_title);
        todayWeather = findViewById(R.id.tv_today_general_weather);
        todayWind = findViewById(R.id.tv_today_general_wind);
        forecastLeftArrow = findViewById(R.id.iv_forecast_left);
        forecastRightArrow = findViewById(R.id.iv_forecast_right);
        favLeftButton = findViewById(R.id.btn_co_fav_left);
        favRightButton = findViewById(R.id.btn_co_fav_right);
        fiveDayTitle = findViewById(R.id.tv_five_day_title);
        updatedDailyLabel = findViewById(R.id.tv_updated_daily);
        fiveDayHighLabel = findViewById(R.id.tv_five_day_high);
        fiveDayLowLabel = findViewById(R.id.tv_five_day_low);
        fiveDayAlertLabel = findViewById(R.id.tv_five_day_alert);
        drawerLayout = findViewById(R.id.drawer_layout);
        currentLocationContainer = findViewById(R.id.current_location_container);
        currentLocationFab = findViewById(R.id.btn_fab_current_location_weather);
        arrowFab = findViewById(R.id.fab_arrow);
        fabToolbar = findViewById(R.id.fabtoolbar);
        ImageView locationIcon = findViewById(R.id.iv_location_weather);
        TextView locationName = findViewById(R.id.tv_location_name);
        TextView locationDesc = findViewById(R.id.tv_location_weather_desc);
        TextView locationTemp = findViewById(R.id.tv_location_temperature);
        TextView locationNow  = findViewById(R.id.tv_now);
        fragmentContainer = findViewById(R.id.fragment_container);

        // currentLocale and weatherApi are set before the first loads below; the date in the "101"
        // branch is formatted with this locale.
        currentLocale = getResources().getConfiguration().locale;
        weatherApi = ApiClient.create(ApiService.class);

        // The setup helpers need every view bound above; setupDrawer also needs the support action
        // bar set just before.
        setupDrawer(savedInstanceState);
        bindDrawerViews();
        setupScrollListeners();
        setupPagerListeners();

        hourlyIcon1.setOnClickListener(this);
        hourlyIcon2.setOnClickListener(this);
        hourlyIcon3.setOnClickListener(this);
        hourlyIcon4.setOnClickListener(this);
        hourlyIcon5.setOnClickListener(this);
        hourlyIcon6.setOnClickListener(this);

        swipeRefresh.setColorSchemeResources(R.color.light_blue, R.color.colorAccent);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!loading) {
                    refreshAll();
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

        // Alerts and home data start loading on every creation, including recreation, whichever
        // screen an intent action then opens.
        loadAlerts();
        loadHomeData();

        // Delayed by 1500 ms and run only while AppPreferences reports the tutorial unseen;
        // showHamburgerTutorial records it as shown.
        if (!AppPreferences.isTutorialShown(this)) {
            new Handler().postDelayed(new Runnable() {
                @Override public void run() { startTutorial(); }
            }, 1500);
        }

        // With an action, the arrow FAB gets .l and openedFromIntent is set before openAction
        // runs, so the weather_forecast case can clear the flag again.
        if (getIntent().getAction() != null) {
            arrowFab.l();
            openedFromIntent = true;
            openAction(getIntent().getAction());
        }
        // Sends the current preferences to the server on each creation.
        registerDevice();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without an action is ignored and does not replace getIntent. The platform
        // delivers a new intent after onPause and before onResume, so openAction clears
        // shouldRefresh before onResume reads it.
        if (intent.getAction() != null) {
            setIntent(intent);
            openAction(intent.getAction());
        }
    }

    /**
     * weather_forecast goes through showHomeFragment, which reloads everything. The other known
     * actions enter fragment mode, set title and elevation and give a new fragment to ft.m.
     * marine_alerts and advisory pass their action string as the fragment's "action" argument,
     * weather_alerts passes none, and an unknown action leaves frag null.
     */
    private void openAction(String action) {
        shouldRefresh = false;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment frag = null;

        switch (action) {
            case "weather_forecast":
                openedFromIntent = false;
                showHomeFragment();
                break;
            case "weather_alerts":
                showFragmentMode();
                toolbarTitle.setText(R.string.alerts);
                if (LanguageChecker.supportsElevation()) appBarLayout.setElevation(0);
                frag = new AlertsFragment();
                break;
            case "marine_alerts":
                showFragmentMode();
                toolbarTitle.setText(R.string.brunei_waters);
                if (LanguageChecker.supportsElevation()) appBarLayout.setElevation(0);
                Bundle marineArgs = new Bundle();
                marineArgs.putString("action", "marine_alerts");
                frag = new MarineFragment();
                frag.setArguments(marineArgs);
                break;
            case "news":
                showFragmentMode();
                toolbarTitle.setText(R.string.news_info);
                frag = new NewsFragment();
                break;
            case "advisory":
                showFragmentMode();
                toolbarTitle.setText(R.string.alerts);
                if (LanguageChecker.supportsElevation()) appBarLayout.setElevation(0);
                Bundle advisoryArgs = new Bundle();
                advisoryArgs.putString("action", "advisory");
                frag = new AlertsFragment();
                frag.setArguments(advisoryArgs);
                break;
        }

        if (frag != null) ft.m(R.id.fragment_container, frag);
        ft.f();
        invalidateOptionsMenu();
    }

    @Override
    public void onAdvisoryRequested() {
        Intent intent = new Intent(this, AlertsAdvisoryActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSettingsRequested() {
        ActivityHelper.onSettingsRequested(this);
    }

    /**
     * Lets a fragment trigger the same full refresh as swipe refresh, including collapsing the FAB
     * toolbar.
     */
    @Override
    public void onRefreshRequested() {
        refreshAll();
    }

    /**
     * Both alert callbacks reload only the alert icons, not the home data.
     */
    @Override
    public void onAlertsRefreshRequested() {
        loadAlerts();
    }

    @Override
    public void onAlertsRetry() {
        loadAlerts();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // After a configuration change reaches the activity, the drawer toggle is resynced and the
        // locale is set back to the saved app language, so the system's language does not replace
        // the app's choice.
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration cfg = res.getConfiguration();
        cfg.locale = new Locale(AppPreferences.getLanguage(this));
        res.updateConfiguration(cfg, dm);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(d.a.a.a.g_2.b(base));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // syncState runs after saved state is restored, so the toggle indicator matches the
        // drawer's restored open or closed state.
        super.onPostCreate(savedInstanceState);
        drawerToggle.syncState();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // progress is the collapsed fraction: offset -200 with a total range of 400 gives 0.5.
        // Swipe refresh is off while no tagged home fragment exists. Otherwise, unless
        // swipeRefresh.k is true, it is allowed only at offset 0, when the bar is fully expanded.
        int total = appBarLayout.getTotalScrollRange();
        float progress = (float) Math.abs(verticalOffset) / (float) total;

        if (getSupportFragmentManager().findFragmentByTag("home_fragment") == null) {
            swipeRefresh.setEnabled(false);
        } else if (!swipeRefresh.k()) {
            swipeRefresh.setEnabled(verticalOffset == 0);
        }

        // showFragmentMode sets headerContainer GONE and the home paths set it VISIBLE. fadeView
        // never changes visibility, so a faded-out grid still counts as visible here and keeps the
        // marquee and arrow updating.
        if (headerContainer.getVisibility() == View.VISIBLE) {
            updateTitleMarquee(progress);
            updateFabArrow(progress);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle consumes the home-icon tap that opens the drawer; any other item gets the
        // default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.C(Gravity.LEFT)) {
            drawerLayout.h();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offset listener added here is removed in onPause. Each resume also locks portrait
        // and applies the saved language to the resources. shouldRefresh, set by onPause, sends
        // the screen back to home with a full reload, and it is cleared after the check either
        // way.
        appBarLayout.addOnOffsetChangedListener(this);
        invalidateOptionsMenu();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration cfg = res.getConfiguration();
        cfg.locale = new Locale(AppPreferences.getLanguage(this));
        res.updateConfiguration(cfg, dm);
        if (shouldRefresh) {
            showHomeFragment();
        }
        shouldRefresh = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Setting shouldRefresh makes the next onResume rebuild home, unless openAction clears it
        // first.
        appBarLayout.removeOnOffsetChangedListener(this);
        shouldRefresh = true;
    }

    @Override
    public void onLanguageChanged(String code) {
        // Resources switch to the new locale first, so every getString and setText below reads the
        // new language. A new PreferencesFragment is given to the container, and the drawer labels
        // and home headings are set again.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration cfg = res.getConfiguration();
        cfg.locale = new Locale(code);
        res.updateConfiguration(cfg, dm);

        toolbarTitle.setText(R.string.preferences);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.m(R.id.fragment_container, new PreferencesFragment());
        ft.f();

        homeButton.setText(R.string.home);
        marineLabel.setText(R.string.brunei_waters);
        alertsLabel.setText(R.string.alerts);
        radarButton.setText(R.string.radar);
        rainfallButton.setText(R.string.rainfall);
        newsButton.setText(R.string.news_info);
        calendarButton.setText(R.string.calendar_view);
        legendButton.setText(R.string.legend);
        prefButton.setText(R.string.preferences);
        contactButton.setText(R.string.contact);
        linksButton.setText(R.string.links);

        // Hourly labels and the Malay or English weather text are set only inside loadHomeData, so
        // they keep the old language until the reload this flag triggers on the next return to
        // home.
        reloadPending = true;
        todayTitle.setText(R.string.today_forecast);
        lowLabel.setText(R.string.low);
        highLabel.setText(R.string.high);
        weatherTitle.setText(R.string.weather);
        windTitle.setText(R.string.wind);
        fiveDayTitle.setText(R.string.five_day_forecast);
        updatedDailyLabel.setText(R.string.updated_daily);
        fiveDayHighLabel.setText(R.string.high);
        fiveDayLowLabel.setText(R.string.low);
        fiveDayAlertLabel.setText(getString(R.string.alert));

        // Dates formatted from now on use the new language.
        currentLocale = getResources().getConfiguration().locale;

        // The first key is written at once on the calling thread. The other four are written on
        // the Timer's background thread at 500, 1000, 1500 and 2000 ms; the last one ends it.
        Timer timer = new Timer();
        // Each write stores the value just read from the same key, so no notification setting
        // changes value.
        saveNotificationSetting("notification_weather_alerts",
                AppPreferences.getBoolean(this, "notification_weather_alerts"));
        timer.schedule(new TimerTask() {
            @Override public void run() {
                saveNotificationSetting("notification_weather_forecast",
                        AppPreferences.getBoolean(MainActivity.this, "notification_weather_forecast"));
            }
        }, 500);
        timer.schedule(new TimerTask() {
            @Override public void run() {
                saveNotificationSetting("notification_advisory",
                        AppPreferences.getBoolean(MainActivity.this, "notification_advisory"));
            }
        }, 1000);
        timer.schedule(new TimerTask() {
            @Override public void run() {
                saveNotificationSetting("notification_marine_alerts",
                        AppPreferences.getBoolean(MainActivity.this, "notification_marine_alerts"));
            }
        }, 1500);
        timer.schedule(new TimerTask() {
            @Override public void run() {
                saveNotificationSetting("notification_news",
                        AppPreferences.getBoolean(MainActivity.this, "notification_news"));
                timer.cancel();
            }
        }, 2000);
    }

    void shareScreenshot() {
        // Sharing requires the first load to have finished; before that a short toast is shown
        // instead. The chooser receives the JPEG URI from saveBitmapUri as EXTRA_STREAM.
        if (!loading) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            Uri uri = saveBitmapUri(this, captureScreenshot());
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.setType("image/jpeg");
            startActivity(Intent.createChooser(shareIntent, null));
        } else {
            Toast.makeText(this, R.string.share_blank, Toast.LENGTH_SHORT).show();
        }
        Log.e("TAG", "handleShare: ");
    }

    private void registerDevice() {
        // Creates its own ApiService instead of using weatherApi.
        ApiService service = ApiClient.create(ApiService.class);
        Request request = new Request();
        request.setToken(FirebaseInstanceId.b().c());
        // Two preferences are sent as booleans: temperature is true only for "celsius" and
        // language true only for "en", so any other stored value sends false. The five
        // notification flags follow.
        request.setTemperature(AppPreferences.getTemperatureUnit(this).equals("celsius"));
        request.setLanguage(AppPreferences.getLanguage(this).equals("en"));
        request.setWeatherAlert(isNotificationEnabled("notification_weather_alerts"));
        request.setWeatherForecast(isNotificationEnabled("notification_weather_forecast"));
        request.setAdvisory(isNotificationEnabled("notification_advisory"));
        request.setMarineAlerts(isNotificationEnabled("notification_marine_alerts"));
        request.setNews(isNotificationEnabled("notification_news"));
        service.updateDevice(request).enqueue(new Callback<Base>() {
            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                // A non-success status, a code other than "101", or a failure leaves nothing
                // behind but the missing log line.
                if (!response.isSuccessful()) return;
                if (response.body().getResponseCode().equals("101")) {
                    System.out.println("Data successfully updated (MainActivity)");
                }
            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {}
        });
    }
}
