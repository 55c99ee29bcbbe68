/*
 * Shows the time between a sunrise and a sunset passed in the launching intent, both as a
 * day-length text and as a read-only arc whose progress is the minutes since sunrise. onCreate
 * parses both times from the ArcState extra, and refreshDisplay then fills in the text and the
 * arc. While the activity is resumed, a time-tick receiver refreshes currentTime and the arc.
 * sunrise, sunset and currentTime are shared fields, so currentTime must be set (setupViews does
 * this) before the first arc update.
 */
package com.talvalin.bruneiweather.v2.activities.suntime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SuntimeAdapter;

import app.databinding.ArcSunBinding;

import app.weather.DateTimeUtils;

import com.talvalin.bruneiweather.R;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import model.ArcState;

public class SuntimeActivity extends AppCompatActivity {

    private ArcSunBinding binding;
    private BroadcastReceiver timeTickReceiver;
    private LocalTime sunrise;
    private LocalTime sunset;
    private LocalTime currentTime;

    /**
     * Splits the sunrise-to-sunset span into whole hours and leftover minutes: 06:15 to 18:05 is
     * 710 minutes, which gives 11 hours and 710 % 60 = 50 minutes, so the text is "11 hr 50 min".
     * A sunset before the sunrise gives negative counts and an equal pair gives zero, and both
     * cases throw.
     */
    private String formatDuration() {
        final long hours = ChronoUnit.HOURS.between(sunrise, sunset);
        final long minutes = ChronoUnit.MINUTES.between(sunrise, sunset) % 60;
        if (hours < 0 || minutes < 0) {
            throw new ArithmeticException("Sunset cannot be earlier than sunrise.");
        } else if (hours == 0 && minutes == 0) {
            throw new ArithmeticException("Sunrise and sunset cannot be at the same time, unless it's already the end of the world.");
        }
        return hours + " hr " + minutes + " min";
    }

    private void setupViews() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_title_suntime);

        updateCurrentTime();

        // The arc only displays progress; swallow touches so the user cannot drag it
        binding.arcSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    private void updateCurrentTime() {
        currentTime = LocalTime.now();
    }

    /**
     * The max is the day length in minutes, and the progress is the minutes since sunrise, capped
     * at that max. With sunrise at 06:00, sunset at 18:00 and now at 19:30, minutesNow is 810,
     * which is above 720, so the arc shows 720.
     */
    private void updateArcProgress() {
        final long minutesTotal = ChronoUnit.MINUTES.between(sunrise, sunset);
        final long minutesNow = ChronoUnit.MINUTES.between(sunrise, currentTime);

        binding.arcSeekBar.setMaxProgress((int)minutesTotal);
        if (minutesNow > minutesTotal) {
            binding.arcSeekBar.setProgress((int) minutesTotal);
        } else {
            binding.arcSeekBar.setProgress((int) minutesNow);
        }
    }

    private void refreshDisplay() {
        binding.fourthText.setText(formatDuration());
        updateArcProgress();
    }

    /**
     * ACTION_TIME_TICK is delivered once a minute, so the arc advances in one-minute steps. A new
     * receiver is made on each call, and the field keeps the latest one for onPause to unregister.
     */
    private void registerTimeTickReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        timeTickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateCurrentTime();
                updateArcProgress();
            }
        };
        registerReceiver(timeTickReceiver, filter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_suntime);

        setupViews();

        if (getIntent().getParcelableExtra("BUNDLE_SUNTIME") != null) {
            final ArcState arcState = getIntent().getParcelableExtra("BUNDLE_SUNTIME");
            binding.setArcState(arcState);

            // Both strings must match the "h:mm a" pattern, for example "6:05 AM", or parse
            // throws.
            final DateTimeFormatter formatter = DateTimeUtils.localeFormatter("h:mm a");
            sunrise = LocalTime.parse(arcState.getSunrise(), formatter);
            sunset = LocalTime.parse(arcState.getSunset(), formatter);
            refreshDisplay();

            binding.recyclerView.setAdapter(new SuntimeAdapter(arcState.getDetails()));
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver is live only while the
        // activity is in front.
        unregisterReceiver(timeTickReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerTimeTickReceiver();
    }

}
