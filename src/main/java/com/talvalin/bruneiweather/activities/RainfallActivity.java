/*
 * Shows one rainfall image loaded from the URL in the intent's "url" extra, with a progress wheel
 * until the load succeeds or fails. The saved language is applied to the resources in onResume and
 * again in onConfigurationChanged. Each time, the toolbar title is set again afterwards so it is
 * read in that language. onPause requests portrait orientation and clears
 * MainActivity.isForeground.
 */
package com.talvalin.bruneiweather.activities;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.utils.AppPreferences;
import com.pnikosis.materialishprogress.ProgressWheel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.p;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import d.a.a.a.g_2;

import java.util.Locale;

public class RainfallActivity extends AppCompatActivity {

    /**
     * Held as a field because the title is set from onResume and onConfigurationChanged, not from
     * onCreate.
     */
    private TextView titleView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only for configuration changes the activity declares it handles, so the activity
        // is not recreated and must reapply the saved locale and re-read its title itself.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = new Locale(AppPreferences.getLanguage(this));
        res.updateConfiguration(conf, dm);

        // The shared MainActivity.currentLocale is updated to the locale just applied.
        MainActivity.currentLocale = getResources().getConfiguration().locale;
        titleView.setText(R.string.rainfall);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rainfall);

        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.tv_toolbar_title);
        ImageView imageView = findViewById(R.id.iv);
        ProgressWheel progressWheel = findViewById(R.id.progress_wheel);

        setSupportActionBar(toolbar);
        getSupportActionBar().s(true);
        getSupportActionBar().t(false);

        // Without an intent there is no URL to load, so the screen closes at once.
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("url");
            RequestCreator requestCreator = Picasso.get().load(url);
            requestCreator.f(p.NO_CACHE, p.NO_STORE);
            // The wheel turns until the image has loaded or failed.
            requestCreator.into(imageView, new Callback() {
                @Override public void onSuccess() { progressWheel.setVisibility(View.GONE); }
                @Override public void onError(Exception e) { progressWheel.setVisibility(View.GONE); }
            });
        } else {
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        MainActivity.isForeground = false;
    }

    @Override
    protected void onResume() {
        // onResume follows onCreate, so this is where the title first gets its text; because it
        // runs on every resume, it also picks up a language saved elsewhere while this screen was
        // away.
        super.onResume();
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        android.content.res.Configuration conf = res.getConfiguration();
        conf.locale = new Locale(AppPreferences.getLanguage(this));
        res.updateConfiguration(conf, dm);
        titleView.setText(R.string.rainfall);
    }
}
