/*
 * Shows one saved favourite location passed in as the Serializable "data" extra: name, update
 * date, icon, temperature, feels-like and humidity, over the same looping background video as the
 * observation screen. The video is prepared in onCreate and paused and restarted with the
 * lifecycle. The fields are filled in onStart from the current intent, which onNewIntent keeps up
 * to date.
 */
package com.talvalin.bruneiweather.activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.objects.FavLocation;
import com.talvalin.bruneiweather.utils.AppPreferences;
import com.talvalin.bruneiweather.utils.LanguageChecker;

import d.a.a.a.g_2;

public class FavLocationActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView tempView;
    private TextView relativeHumidityView;
    private TextView datetimeView;
    private TextView locationView;
    private TextView feelsLikeView;
    private ImageView weatherIconView;
    private VideoView videoView;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_location);
        toolbar = findViewById(R.id.toolbar);
        videoView = findViewById(R.id.video_view);
        weatherIconView = findViewById(R.id.iv_weather_icon);
        datetimeView = findViewById(R.id.tv_datetime);
        locationView = findViewById(R.id.tv_location);
        tempView = findViewById(R.id.tv_temp);
        relativeHumidityView = findViewById(R.id.tv_relative_humidity);
        feelsLikeView = findViewById(R.id.tv_feels_like);

        setSupportActionBar(toolbar);
        getSupportActionBar().s(true);
        getSupportActionBar().t(false);
        MainActivity.refreshActivityOnResume = false;

        // Once the video is ready it loops, and the view stretches to full width with wrapped
        // height.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                videoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });

        // The same package-based resource URI with a fixed numeric id as the observation screen.
        String uriPath = "android.resource://" + getPackageName() + "/2131755012";
        videoView.setVideoURI(Uri.parse(uriPath));
        videoView.start();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paused here and restarted in onResume, which also runs after the first start.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (getIntent() != null) {
            // Read on every start, so a replaced intent shows the new location's values.
            FavLocation.Data data = (FavLocation.Data) getIntent().getSerializableExtra("data");
            // get current temp unit
            String tempUnit = AppPreferences.getTempUnit(FavLocationActivity.this);
            String tempUnitChar = getString(R.string.celsius);
            // The displayed temperature is the location's high, not a current reading.
            int temp = data.getHighC();
            int feelsLikeTemp = data.getFeelsLikeC();
            // Unlike the observation screen, both Fahrenheit values come straight from the data
            // with no local conversion. Any other stored unit keeps Celsius.
            if (tempUnit.equals("fahrenheit")) {
                tempUnitChar = getString(R.string.fahrenheit);
                temp = data.getHighF();
                feelsLikeTemp = data.getFeelsLikeF();
            }

            // format date
            String issuedDate = LanguageChecker.formatDate(data.getDateUpdated(),
                    "dd MMMM yyyy", MainActivity.currentLocale);
            datetimeView.setText(issuedDate);
            locationView.setText(data.getName());
            weatherIconView.setImageResource(data.getWeatherIcon(FavLocationActivity.this));
            tempView.setText(temp + tempUnitChar);
            // Humidity is shown as the raw value followed by a percent sign.
            relativeHumidityView.setText(data.getRelativeHumidity() + "%");
            feelsLikeView.setText(feelsLikeTemp + tempUnitChar);
        }
    }
}
