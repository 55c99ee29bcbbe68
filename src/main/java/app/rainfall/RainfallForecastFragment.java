/*
 * Shows the rainfall forecast image. The fragment-scoped MarineViewModel's rainfall LiveData
 * drives the binding, and loadRainfall runs when the view is created and again from the refresh
 * item. A SUCCESS result hands the image URL to Picasso, and every status reaches the binding.
 * Observation uses the view lifecycle owner, so results are delivered only after onViewCreated and
 * stop once the view is destroyed.
 */
package app.rainfall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.databinding.ZoomImageBinding;
import app.viewmodel.MarineViewModel;

import data.Resource;

import model.RainfallImageData;

/**
 * Rainfall forecast: the server's rainfall image in a pinch-to-zoom view. The image is fetched
 * fresh each time, never from Picasso's memory cache.
 */
public class RainfallForecastFragment extends Fragment {

    private ZoomImageBinding binding;
    private MarineViewModel viewModel;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rainfall_forecast, container, false);

        // Scoped to this fragment, so it survives configuration changes, but onViewCreated still
        // reloads.
        viewModel = new ViewModelProvider(this).get(MarineViewModel.class);
        viewModel.getRainfall().observe(getViewLifecycleOwner(), this::handleResult);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.label_btn_rainfall_forecast));
        // Needed for onCreateOptionsMenu to run and show the refresh item.
        setHasOptionsMenu(true);

        viewModel.loadRainfall();
    }

    /**
     * Every status reaches the binding (the message shows on ERROR); the wheel shows only while
     * loading, and SUCCESS loads the image.
     */
    private void handleResult(Resource<RainfallImageData> resource) {
        if (resource == null) return;

        binding.setViewModel(resource);
        // LOADING shows the wheel, and both SUCCESS and ERROR hide it.
        binding.progressWheel.setVisibility(resource.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        if (resource.status == Resource.Status.SUCCESS) {
            // NO_CACHE skips reading Picasso's memory cache and NO_STORE skips writing to it. A
            // refresh at the same URL therefore fetches the image again instead of reusing the
            // bitmap; disk and HTTP caching are not governed by these flags.
            Picasso.get()
                    .load(resource.data.getImageUrl())
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .into(binding.imageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            // Refresh reloads through the same LiveData, so the result reaches handleResult like
            // the first load.
            viewModel.loadRainfall();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        binding = null;
        super.onDestroyView();
    }
}
