/*
 * Lets the user search for locations by text and add a tapped result to their favorites through
 * two Retrofit calls. A non-empty query hides the result list, shows the progress wheel and sends
 * a search request. Its callback builds a fresh adapter from the returned data and shows the list
 * again. Tapping a result reaches onLocationSelected, which disables the list and sends an add
 * request; that request's callback re-enables the list and reports the outcome in a toast. Both
 * callbacks are built once in onCreate and reused for every request.
 */
package com.talvalin.bruneiweather.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arlib.floatingsearchview.FloatingSearchView;
import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.adapters.LocationResultAdapter;
import com.talvalin.bruneiweather.api.ApiService;
import com.talvalin.bruneiweather.api.ApiClient;
import com.talvalin.bruneiweather.listeners.LocationSelectListener;
import com.talvalin.bruneiweather.objects.Base;
import com.talvalin.bruneiweather.objects.FavLocation;
import com.talvalin.bruneiweather.objects.Request;
import com.pnikosis.materialishprogress.ProgressWheel;

import d.a.a.a.g_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavLocationSearchActivity extends AppCompatActivity implements LocationSelectListener {

    private FloatingSearchView searchView;
    private RecyclerView recyclerView;
    private ProgressWheel progressWheel;

    private ApiService apiService;
    private Call<FavLocation> searchCall;
    private Call<Base> addCall;
    private Callback<FavLocation> searchCallback;
    private Callback<Base> addCallback;

    /**
     * The service is created when the activity object is constructed, so apiService is ready
     * before any lifecycle callback can send a request.
     */
    public FavLocationSearchActivity() {
        apiService = ApiClient.createService(ApiService.class);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(g_2.b(newBase));
    }

    @Override
    public void onLocationSelected(FavLocation.Data data) {
        // Disabled until the add request answers, so one location isn't submitted several times
        // while the request is in flight. A disabled list still passes taps on, so they stop here.
        if (!recyclerView.isEnabled()) return;
        recyclerView.setEnabled(false);
        addFavLocation(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_location_search);

        //Initialize Views
        Toolbar toolbar = findViewById(R.id.toolbar);
        searchView = findViewById(R.id.floating_search_view);
        recyclerView = findViewById(R.id.recycler_view);
        progressWheel = findViewById(R.id.progress_wheel);
        TextView errorTextView = findViewById(R.id.tv_error);

        //Initialize Toolbar
        setSupportActionBar(toolbar);
        getSupportActionBar().s(true);
        getSupportActionBar().t(false);

        // Sets the static flag held by MainActivity to false; this class never sets it back to
        // true.
        MainActivity.isForeground = false;

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Keeps the results behind the search bar undimmed.
        searchView.setDimBackground(false);

        searchView.setOnSearchListener(new FloatingSearchView.OnSearchListener() {
            @Override
            public void onSearchAction(String query) {
                // An empty query sends nothing and leaves the list and the wheel as they were.
                if (!query.isEmpty()) {
                    // The list stays hidden until a search returns code 101; on failure or any
                    // other code the wheel is hidden but the list stays gone.
                    recyclerView.setVisibility(View.GONE);
                    progressWheel.setVisibility(View.VISIBLE);
                    searchLocations(query);
                }
            }
            @Override
            public void onSuggestionClicked(SearchSuggestion searchSuggestion) {}
        });

        // Reused for every search. The wheel is hidden first on every outcome; then only code 101
        // shows results, while any other code, an unsuccessful HTTP status or a network error goes
        // to the matching ApiClient handler.
        searchCallback = new Callback<FavLocation>() {
            @Override
            public void onFailure(Call<FavLocation> call, Throwable t) {
                progressWheel.setVisibility(View.GONE);
                ApiClient.handleFailure(FavLocationSearchActivity.this, t);
            }

            @Override
            public void onResponse(Call<FavLocation> call, Response<FavLocation> response) {
                progressWheel.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    FavLocation body = response.body();
                    switch (body.getResponseCode()) {
                        case "101": // OK!
                            // Each result gets a new adapter that replaces the previous one, and
                            // passing this activity as the listener routes taps on a row to
                            // onLocationSelected.
                            LocationResultAdapter adapter = new LocationResultAdapter(FavLocationSearchActivity.this, body.getData(), FavLocationSearchActivity.this);
                            // Stable ids must be set before setAdapter, because RecyclerView
                            // refuses to change this flag once the adapter has registered
                            // observers.
                            adapter.setHasStableIds(true);
                            recyclerView.setAdapter(adapter);
                            recyclerView.setVisibility(View.VISIBLE);
                            break;
                        default:
                            ApiClient.handleResponseCode(FavLocationSearchActivity.this, body.getResponseCode());
                    }
                } else
                    ApiClient.handleUnsuccessfulResponse(FavLocationSearchActivity.this);
            }
        };

        // Both methods re-enable the list first, so a tap is accepted again whatever the outcome.
        // Code 101 confirms the add, 102 means the favorite limit is reached, and other codes go
        // to ApiClient.
        addCallback = new Callback<Base>() {
            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                recyclerView.setEnabled(true);
                ApiClient.handleFailure(FavLocationSearchActivity.this, t);
            }

            @Override
            public void onResponse(Call<Base> call, Response<Base> response) {
                recyclerView.setEnabled(true);
                if (response.isSuccessful()) {
                    Base body = response.body();
                    switch (body.getResponseCode()) {
                        case "101": // OK!
                            Toast.makeText(FavLocationSearchActivity.this, "Location added to favorites!", Toast.LENGTH_SHORT).show();
                            break;
                        case "102":
                            Toast.makeText(FavLocationSearchActivity.this, "Number of favorite locations exceeded", Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            ApiClient.handleResponseCode(FavLocationSearchActivity.this, body.getResponseCode());
                    }
                } else
                    ApiClient.handleUnsuccessfulResponse(FavLocationSearchActivity.this);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; the event is still passed on to the
        // superclass.
        if (item.getItemId() == android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling a search still in flight makes Retrofit report it to
        // searchCallback.onFailure, which hides the wheel while the list stays hidden until
        // another search succeeds.
        if (searchCall != null)
            searchCall.cancel();
    }

    /**
     * Wraps the query in a Request and sends it asynchronously; the reply reaches searchCallback
     * on the main thread.
     */
    private void searchLocations(String query) {
        Request request = new Request();
        request.setSearchQuery(query);

        // The previous search is cancelled, so its late reply can't replace the newer results.
        // searchCall then always refers to the latest request.
        if (searchCall != null && searchCall.B()) {
            searchCall.cancel();
        }
        searchCall = apiService.searchFavLocations(request);
        searchCall.enqueue(searchCallback);
    }

    /**
     * Copies the name, latitude and longitude of the tapped result into a new Request; the list
     * stays disabled until addCallback answers.
     */
    private void addFavLocation(FavLocation.Data data) {
        Request request = new Request();
        request.setName(data.getName());
        request.setLatitude(data.getLatitude());
        request.setLongitude(data.getLongitude());

        addCall = apiService.addFavLocation(request);
        if (addCall.B()) {
            addCall.cancel();
        }
        addCall.enqueue(addCallback);
    }
}
