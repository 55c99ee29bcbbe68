/*
 * Shows one weather observation passed in as the Serializable "data" extra: station, issue date,
 * icon, temperature and feels-like in the user's chosen unit, wind speed and direction, and
 * humidity, over a looping background video. The video is prepared in onCreate and then paused and
 * restarted with onPause and onResume. The fields are filled in onStart from the current intent,
 * which onNewIntent replaces.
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
import com.talvalin.bruneiweather.objects.MainPage;
import com.talvalin.bruneiweather.utils.AppPreferences;
import com.talvalin.bruneiweather.utils.LanguageChecker;

import d.a.a.a.g_2;

public class CurrentObservationActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView tempView;
    private TextView windSpeedView;
    private TextView windDirectionView;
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
        setContentView(R.layout.activity_current_observation);
        toolbar = findViewById(R.id.toolbar);
        videoView = findViewById(R.id.video_view);
        weatherIconView = findViewById(R.id.iv_co_weather_icon);
        datetimeView = findViewById(R.id.tv_co_datetime);
        locationView = findViewById(R.id.tv_co_location);
        tempView = findViewById(R.id.tv_co_temp);
        windSpeedView = findViewById(R.id.tv_co_wind_speed);
        windDirectionView = findViewById(R.id.tv_co_wind_direction);
        relativeHumidityView = findViewById(R.id.tv_co_relative_humidity);
        feelsLikeView = findViewById(R.id.tv_co_feels_like);

        setSupportActionBar(toolbar);
        getSupportActionBar().s(true);
        getSupportActionBar().t(false);
        MainActivity.refreshActivityOnResume = false;

        // Once the video is ready it loops, and the view is resized to full width with wrapped
        // height.
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                videoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });

        // The video URI combines the app package with a fixed numeric resource id.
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
        // Paused here and restarted in onResume. onResume also runs right after the first start,
        // so the video is started twice on launch.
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
            // The observation is read again on every start, so the views follow the intent set by
            // onNewIntent.
            MainPage.Observations observation = (MainPage.Observations) getIntent().getSerializableExtra("data");
            // get current temp unit
            String tempUnit = AppPreferences.getTempUnit(CurrentObservationActivity.this);
            String tempUnitChar = getString(R.string.celsius);
            // Any stored unit other than "fahrenheit" keeps Celsius. In Fahrenheit mode the main
            // temperature is converted locally with celsiusToFahrenheit, while the feels-like
            // value uses the observation's own Fahrenheit field.
            int temp = observation.getTempCelsius();
            int feelsLikeTemp = observation.getFeelsLikeC();
            if (tempUnit.equals("fahrenheit")) {
                tempUnitChar = getString(R.string.fahrenheit);
                temp = LanguageChecker.celsiusToFahrenheit(temp);
                feelsLikeTemp = observation.getFeelsLikeF();
            }

            // format date
            String issuedDate = LanguageChecker.formatDate(observation.getIssuedDate(),
                    "dd MMMM yyyy", MainActivity.currentLocale);
            datetimeView.setText(issuedDate);
            locationView.setText(observation.getStationName());
            weatherIconView.setImageResource(observation.getWeatherIcon(CurrentObservationActivity.this));
            // The int is joined directly with the unit string, for example 31 followed by the
            // Celsius sign.
            tempView.setText(temp + tempUnitChar);
            windSpeedView.setText(observation.getWindSpeed() + getString(R.string.kmh));
            relativeHumidityView.setText(observation.getRH() + "%");
            feelsLikeView.setText(feelsLikeTemp + tempUnitChar);
            // Wind direction text is chosen by language, like the advisory header in the advisory
            // screen.
            if (LanguageChecker.isMalay(CurrentObservationActivity.this)) {
                windDirectionView.setText(observation.getWindDirectionMs());
            } else {
                windDirectionView.setText(observation.getWindDirectionEn());
            }
        }
    }
}
