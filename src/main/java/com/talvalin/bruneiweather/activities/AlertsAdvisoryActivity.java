/*
 * Loads the current weather advisory from the server each time the screen becomes visible, then
 * shows its header, remarks and issued and end dates, or an error label. loadAdvisory first puts
 * the views into a loading state and enqueues getWeatherAdvisory with an empty Request. Its
 * callback hides the progress wheel and then fills or reveals views according to the response
 * code. The header and remarks are shown in Malay or English depending on LanguageChecker.isMalay.
 */
package com.talvalin.bruneiweather.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.network.ApiClient;
import com.talvalin.bruneiweather.network.ApiService;
import com.talvalin.bruneiweather.objects.Request;
import com.talvalin.bruneiweather.objects.WeatherAdvisory;
import com.talvalin.bruneiweather.utils.LanguageChecker;
import com.pnikosis.materialishprogress.ProgressWheel;

import d.a.a.a.g_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AlertsAdvisoryActivity extends AppCompatActivity {

    private LinearLayout container;
    private ProgressWheel progressWheel;
    private TextView headerView;
    private TextView issuedAtView;
    private TextView endsAtView;
    private TextView remarksView;
    private TextView errorView;
    private Toolbar toolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    /**
     * Public and called from onStart, so each return to the screen fetches again. Hiding the
     * container and the error label first keeps stale content out of view while the request runs.
     */
    public void loadAdvisory () {
        progressWheel.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        container.setVisibility(View.GONE);
        ApiService apiService = ApiClient.createService(ApiService.class);
        // A new service and an empty Request are made on every load. Nothing is held that could be
        // cancelled later.
        apiService.getWeatherAdvisory(new Request()).enqueue(new Callback<WeatherAdvisory>() {
            @Override
            public void onFailure(Call<WeatherAdvisory> call, Throwable throwable) {
                progressWheel.setVisibility(View.GONE);
                ApiClient.handleFailure(AlertsAdvisoryActivity.this, throwable);
            }

            @Override
            public void onResponse(Call<WeatherAdvisory> call, Response<WeatherAdvisory> response) {
                progressWheel.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    WeatherAdvisory weatherAdvisory = response.body();
                    String responseCode = weatherAdvisory.getResponseCode();
                    // handleResponseCode runs for every code, including "101", before the switch
                    // decides which views to show. Codes other than "101" and "102" leave both the
                    // container and the error label hidden.
                    ApiClient.handleResponseCode(AlertsAdvisoryActivity.this, responseCode);
                    switch (responseCode) {
                        case "101":
                            WeatherAdvisory.Advisory advisory = weatherAdvisory.getAdvisory();

                            // format date
                            String issuedAtString = LanguageChecker.formatDate(advisory.getIssuedAt(),
                                    "\ndd MMMM yyyy", MainActivity.currentLocale);
                            String endsAtString = LanguageChecker.formatDate(advisory.getEndsAt(),
                                    "\ndd MMMM yyyy", MainActivity.currentLocale);
                            if (LanguageChecker.isMalay(AlertsAdvisoryActivity.this)) {
                                headerView.setText(advisory.getHeaderMs());
                                remarksView.setText(advisory.getRemarksMs());
                            } else {
                                headerView.setText(advisory.getHeaderEn());
                                remarksView.setText(advisory.getRemarksEn());
                            }
                            issuedAtView.setText(issuedAtString);
                            endsAtView.setText(endsAtString);
                            container.setVisibility(View.VISIBLE);
                            break;
                        // "102" only reveals the error label, and the container stays hidden.
                        case "102":
                            errorView.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    ApiClient.handleUnsuccessfulResponse(AlertsAdvisoryActivity.this);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerts_advisory);

        toolbar = findViewById(R.id.toolbar);
        progressWheel = findViewById(R.id.progress_wheel);
        container = findViewById(R.id.container);
        errorView = findViewById(R.id.tv_error);
        headerView = findViewById(R.id.tv_header);
        issuedAtView = findViewById(R.id.tv_issued_at);
        endsAtView = findViewById(R.id.tv_ends_at);
        remarksView = findViewById(R.id.tv_remarks);

        setSupportActionBar(toolbar);
        getSupportActionBar().z(R.string.weather_advisory);
        getSupportActionBar().s(true);
        getSupportActionBar().t(false);
        MainActivity.refreshActivityOnResume = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Triggered on every start rather than only in onCreate, so the advisory is refreshed
        // after the user comes back.
        loadAdvisory();
    }
}
