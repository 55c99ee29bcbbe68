/*
 * Lets the user search for a place by name and save one of the results as a favourite location. A
 * search starts only when the keyboard's search action fires. The term goes to
 * AddFavLocationViewModel, and the matching locations fill a SearchLocationAdapter list. Selecting
 * a location sends an add request carrying the stored Firebase token. Two flags, searchPending and
 * addPending, make each LiveData observer react only after a request made here, and each observer
 * clears its flag after every emission.
 */
package com.talvalin.bruneiweather.v2.activities.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.TransitionManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SearchFavouriteLocationBinding;
import app.viewmodel.AddFavLocationViewModel;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.api.request.AddFavLocationRequest;

import java.util.List;

import app.adapter.SearchLocationAdapter;

import app.weather.PrefsHelper;

import model.LocationCoordinates;

public class SearchFavouriteLocationActivity extends AppCompatActivity implements
        TextView.OnEditorActionListener, SearchLocationAdapter.LocationSelectListener {

    private SearchFavouriteLocationBinding binding;
    private SearchLocationAdapter adapter;
    private AddFavLocationViewModel viewModel;
    /**
     * Each flag is set just before its request and cleared by the matching observer. An emission
     * not caused by a request, such as the last value LiveData redelivers when observing starts,
     * then shows no list or toast.
     */
    private boolean searchPending, addPending;

    private void initViews() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_title_favourite_location);

        adapter = new SearchLocationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Editor actions go to onEditorAction below, where only IME_ACTION_SEARCH starts a search.
        binding.searchInput.setOnEditorActionListener(this);
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // show the search icon only while there is text
                TransitionManager.beginDelayedTransition(binding.scrollView);
                // This runs on every change, so emptying the field (for example through
                // clearSearch) hides the icon again.
                binding.iconSearch.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);

            }
        });
        binding.searchInput.requestFocus();

        binding.searchInput.requestFocus();

    }

    public void clearSearch() {
        // Setting the text to empty fires onTextChanged, which hides the search icon.
        binding.searchInput.setText("");
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads its toolbar, list and input views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav_location_search_v2);
        binding.setActivity(this);

        initViews();

        viewModel = new ViewModelProvider(this).get(AddFavLocationViewModel.class);

        viewModel.getFavLocationNames().observe(this, new Observer<List<LocationCoordinates>>() {
            @Override
            public void onChanged(List<LocationCoordinates> items) {
                // The wheel is hidden on every emission, even when no search is pending or the
                // list is null.
                binding.progressWheel.setVisibility(View.GONE);
                // A null list changes nothing. An empty list shows the toast and leaves the
                // previously shown results in the adapter.
                if (searchPending && items != null) {
                    if (!items.isEmpty()) {
                        adapter.setItems(items);
                    } else {
                        Toast.makeText(SearchFavouriteLocationActivity.this, R.string.fav_location_no_location, Toast.LENGTH_SHORT).show();
                    }

                }
                searchPending = false;
            }
        });

        viewModel.getAddFavMessage().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // Empty messages show no toast, but the flag is cleared either way.
                if (addPending && !message.isEmpty()) Toast.makeText(SearchFavouriteLocationActivity.this, message, Toast.LENGTH_SHORT).show();
                addPending = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false for actions other than search lets the editor apply its default
        // handling.
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchTerm = binding.searchInput.getText().toString();
            // For an empty term nothing is requested and the keyboard stays open, yet the action
            // is still reported as handled.
            if (!searchTerm.isEmpty()) {
                binding.progressWheel.setVisibility(View.VISIBLE);

                // The flag is set before the request so that a result emitted during
                // searchLocation is still accepted.
                searchPending = true;
                viewModel.searchLocation(searchTerm);

                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public void onLocationSelected(LocationCoordinates location) {
        // The flag is raised before the request so that the observer shows the reply message.
        addPending = true;

        AddFavLocationRequest request = new AddFavLocationRequest(location.getName(), location.getLatitude(), location.getLongitude());
        // The token is read from preferences. MainActivity queues a worker to fetch it while it is
        // still empty.
        request.setToken(PrefsHelper.getFirebaseToken(this));
        viewModel.addFavLocation(request);
    }
}
