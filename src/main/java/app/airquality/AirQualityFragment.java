/*
 * Shows the air quality screen from WeatherAlertViewModel. onCreateView inflates the layout and
 * observes the air quality LiveData with the view's lifecycle. onViewCreated sets up the toolbar,
 * options menu and legend taps and asks for the first load, and the refresh item asks again. Each
 * Resource is handed to the layout. On success, the four districts' readings fill their texts and
 * each pin is recoloured by the band its number falls in.
 */
package app.airquality;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.airqualityindex.DetailActivity;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import app.databinding.ActivityMainBaseBinding;
import app.viewmodel.WeatherAlertViewModel;

import data.Resource;

import model.AirQualityData;

/**
 * Air quality screen: each district's reading beside its pin on the map, the pin coloured by the
 * reading's level. The legend opens the full AQI scale.
 */
public class AirQualityFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; results stop arriving before it is cleared
     * because the observer is tied to the view lifecycle.
     */
    private ActivityMainBaseBinding binding;
    private WeatherAlertViewModel viewModel;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.refresh, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_air_quality, container, false);

        // Scoped to this fragment, so the view model and its last result survive a new view, and
        // observing again redelivers that result.
        viewModel = new ViewModelProvider(this).get(WeatherAlertViewModel.class);
        viewModel.getAirQuality().observe(getViewLifecycleOwner(), this::handleResult);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity) getActivity()).setupToolbar(binding.includedProgress.toolbar, getString(R.string.label_btn_air_quality_index));
        setHasOptionsMenu(true);

        // All four legend rows open the same scale screen.
        binding.legendAqiScale1.setOnClickListener(v -> openAqiScale());
        binding.legendAqiScale2.setOnClickListener(v -> openAqiScale());
        binding.legendAqiScale3.setOnClickListener(v -> openAqiScale());
        binding.legendAqiScale4.setOnClickListener(v -> openAqiScale());

        viewModel.loadAirQuality();
    }

    /**
     * Every status reaches the binding (the wheel shows while loading); only SUCCESS fills the
     * readings.
     */
    private void handleResult(Resource<AirQualityData> resource) {
        if (resource == null) return;

        binding.setState(resource);
        // Other statuses change only the state, so the last readings and pins stay on screen
        // during a reload or an error.
        if (resource.status == Resource.Status.SUCCESS) {
            AirQualityData data = resource.data;
            binding.setWeather(data);
            showReading(binding.aqiBelait, binding.pinBelait, data.getBelait());
            showReading(binding.aqiBruneiMuara, binding.pinBruneiMuara, data.getBandar());
            showReading(binding.aqiTemburong, binding.pinTemburong, data.getTemburong());
            showReading(binding.aqiTutong, binding.pinTutong, data.getTutong());
        }
    }

    /**
     * The pin takes the colour of the reading's level on the AQI scale (R.string.aqi_scale_1 to
     * aqi_scale_6). A reading that is no number puts back the pin's plain icon.
     */
    private void showReading(TextView readingText, ImageView pin, String reading) {
        readingText.setText(reading);
        try {
            // Bounds are inclusive: " 75 " trims to 75 and gives yellow, 50 stays green, 120 gives
            // orange and 450 gives maroon.
            int value = Integer.parseInt(reading.trim());
            if (value <= 50) pin.setImageResource(R.drawable.ic_pin_green);
            else if (value <= 100) pin.setImageResource(R.drawable.ic_pin_yellow);
            else if (value <= 200) pin.setImageResource(R.drawable.ic_pin_orange);
            else if (value <= 300) pin.setImageResource(R.drawable.ic_pin_red);
            else if (value <= 400) pin.setImageResource(R.drawable.ic_pin_purple);
            else pin.setImageResource(R.drawable.ic_pin_maroon);
        } catch (NumberFormatException e) {
            // A reading such as "N/A" keeps the text set above but shows the plain pin.
            pin.setImageResource(R.drawable.placeholder_icon);
            e.printStackTrace();
        }
    }

    private void openAqiScale() {
        startActivity(new Intent(getActivity(), DetailActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The new result comes back through handleResult, like the first one.
        if (item.getItemId() == R.id.menu_refresh) {
            viewModel.loadAirQuality();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        // The fragment can outlive its view, so the reference is dropped to let the old views be
        // freed.
        binding = null;
        super.onDestroyView();
    }
}
