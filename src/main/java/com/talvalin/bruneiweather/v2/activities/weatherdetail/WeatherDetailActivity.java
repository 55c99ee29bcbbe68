/*
 * Shows the details of a favourite location's current weather, with a header that fades in as the
 * page scrolls. It opens the sun-time and UV index screens by passing their models as intent
 * extras. Initial values come from the FavouriteLocation extra. After that, a ProfileViewModel's
 * current-weather LiveData overwrites the UV index and sun-time bindings whenever it emits a
 * non-null value. setupViews must run after the binding is set, because every one of its listeners
 * reads views through binding.
 */
package com.talvalin.bruneiweather.v2.activities.weatherdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ActivityWeatherDetailBinding;

import app.viewmodel.ProfileViewModel;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.suntime.SuntimeActivity;
import com.talvalin.bruneiweather.v2.activities.uvindex.UVIndexActivity;

import model.ArcState;
import model.CurrentWeather;
import model.FavouriteLocation;
import model.SunTimeViewModel;

public class WeatherDetailActivity extends AppCompatActivity {

    private ActivityWeatherDetailBinding binding;
    private ProfileViewModel viewModel;

    private void setupViews() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");

        // The header starts fully transparent, and the scroll listener raises its alpha.
        binding.headerBackground.setAlpha(0f);

        final ViewTreeObserver observer = binding.toolbarLayout.toolbar.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so the height is set only once, on the
                    // first layout pass after the toolbar is measured.
                    binding.toolbarLayout.toolbar.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int height = binding.toolbarLayout.toolbar.getHeight();

                    // The header sits behind the status bar as well as the toolbar
                    final int actualHeight = height + getStatusBarHeight();
                    binding.headerBackground.getLayoutParams().height = actualHeight;
                    binding.headerBackground.requestLayout();
                }
            });
        }

        // Every scroll recomputes the alpha from the scroll offset alone, starting from a base of
        // 0.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> updateHeaderAlpha(0.0f));

        binding.seekBar.setMax(100);
        // The seek bar only displays a value out of 100; consumeTouch swallows every touch so it
        // cannot be dragged.
        binding.seekBar.setOnTouchListener(WeatherDetailActivity::consumeTouch);
    }

    boolean ready = true;
    /**
     * Alpha grows linearly with scroll distance divided by the pixel size of _54sdp: if that size
     * is 108 px, a scrollY of 54 gives 0.5 and 108 gives 1.0. The header and the linear layout
     * fade together.
     */
    private void updateHeaderAlpha(float alpha) {
        final float factor = getResources().getDimension(R.dimen._54sdp);
            binding.headerBackground.setAlpha(alpha + Math.abs(binding.scrollView.getScrollY() / factor));
            binding.linearLayout.setAlpha(alpha + Math.abs(binding.scrollView.getScrollY() / factor));
    }

    private static boolean consumeTouch(View view, MotionEvent event) {
        return true;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when
     * that name is absent, so the result falls back to 0.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * The extra key must equal the one SuntimeActivity reads in onCreate.
     */
    public void openSuntime(ArcState arcState) {
        final Intent intent = new Intent(this, SuntimeActivity.class);
        intent.putExtra("BUNDLE_SUNTIME", arcState);
        startActivity(intent);
    }

    /**
     * The extra key must equal the one UVIndexActivity reads in onCreate.
     */
    public void openUvIndex(SunTimeViewModel viewModel) {
        final Intent intent = new Intent(this, UVIndexActivity.class);
        intent.putExtra("BUNDLE_UV_INDEX", viewModel);
        startActivity(intent);
    }

    public void playAnimation(int animationRes) {
        binding.animationView.setAnimation(animationRes);
        binding.animationView.playAnimation();
    }

    /**
     * true selects the light card drawable and false selects the dark one, for all four cards.
     */
    public void setCardBackground(boolean darkMode) {
        binding.constraintLayout1.setBackgroundResource(darkMode
                ? R.drawable.weather_detail_card_background_light
                : R.drawable.weather_detail_card_background_dark);
        binding.constraintLayout2.setBackgroundResource(darkMode
                ? R.drawable.weather_detail_card_background_light
                : R.drawable.weather_detail_card_background_dark);
        binding.constraintLayout3.setBackgroundResource(darkMode
                ? R.drawable.weather_detail_card_background_light
                : R.drawable.weather_detail_card_background_dark);
        binding.constraintLayout4.setBackgroundResource(darkMode
                ? R.drawable.weather_detail_card_background_light
                : R.drawable.weather_detail_card_background_dark);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather_detail);

        setupViews();

        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        // Null values are ignored, so earlier bindings, such as those set from the intent extra,
        // stay in place.
        viewModel.getCurrentWeather().observe(this, new Observer<CurrentWeather>() {
            @Override
            public void onChanged(CurrentWeather currentWeather) {
                if (currentWeather != null) {
                    binding.setUvIndex(currentWeather.getUvIndex());
                    binding.setSuntime(currentWeather.getSuntime());
                }
            }
        });

        // Exposes this activity and the view model to the layout's binding variables.
        binding.setActivity(this);
        binding.setViewModel(viewModel);

        if (getIntent().getParcelableExtra("BUNDLE_WEATHER_DETAIL") != null) {
            final FavouriteLocation favouriteLocation = getIntent().getParcelableExtra("BUNDLE_WEATHER_DETAIL");
            final CurrentWeather weather = favouriteLocation.getCurrentWeather();

            if (weather != null) {
                binding.setWeather(weather);
                binding.setUvIndex(weather.getUvIndex());
                binding.setSuntime(weather.getSuntime());
                int animationRes = weather.getAnimationRes(this);
                // Zero means there is no animation resource; in that case the animation and the
                // card backgrounds are left as they are.
                if (animationRes != 0) {
                    playAnimation(animationRes);
                    setCardBackground(true);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

}
