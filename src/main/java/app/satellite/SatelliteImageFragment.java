/*
 * Shows the latest satellite image with its issue time. The fragment-scoped SatelliteViewModel's
 * LiveData drives the binding, and loads run on view creation and from the refresh item.
 * handleResult passes every status to the binding, toggles the wheel and, on SUCCESS, sets the
 * item and has Picasso load its image. Observation is tied to the view lifecycle, so nothing
 * arrives after the view is destroyed.
 */
package app.satellite;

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

import com.squareup.picasso.Picasso;
import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.databinding.ForecastBaseBinding;
import app.viewmodel.SatelliteViewModel;

import data.Resource;

import model.DetailInfo;

/**
 * Satellite image screen: the server's latest satellite image with the time it was issued.
 */
public class SatelliteImageFragment extends Fragment {

    private ForecastBaseBinding binding;
    private SatelliteViewModel viewModel;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_satellite_image, container, false);

        viewModel = new ViewModelProvider(this).get(SatelliteViewModel.class);
        viewModel.getSatelliteImages().observe(getViewLifecycleOwner(), this::handleResult);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setupToolbar(binding.toolbarBinding.toolbar, getString(R.string.label_btn_satellite_image));
        // Without this call the refresh menu item never appears.
        setHasOptionsMenu(true);

        viewModel.loadSatelliteImages();
    }

    /**
     * Every status reaches the binding (the message shows on ERROR); the wheel shows only while
     * loading, and SUCCESS loads the image.
     */
    private void handleResult(Resource<DetailInfo> resource) {
        if (resource == null) return;

        // setState gets every resource but setItem only a SUCCESS one, so on ERROR the previous
        // image and issue time stay on screen under the message.
        binding.setState(resource);
        binding.progressWheel.setVisibility(resource.status == Resource.Status.LOADING ? View.VISIBLE : View.GONE);
        if (resource.status == Resource.Status.SUCCESS) {
            binding.setItem(resource.data);
            // This uses Picasso's default memory policy, so a refresh at an unchanged URL can show
            // the bitmap already held in memory.
            Picasso.get().load(resource.data.getImageUrl()).into(binding.imageIcon);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_refresh) {
            // Refresh runs the same load, and its result comes back through handleResult.
            viewModel.loadSatelliteImages();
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
