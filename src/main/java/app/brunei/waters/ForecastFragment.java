/*
 * Shows a waters forecast as two vertical bars, one for the low level and one for the high level,
 * each placed and coloured by its value in metres. onViewCreated asks a fragment-scoped
 * SettingsViewModel to load the forecast, and the refresh menu item asks again. Results arrive
 * through the LiveData observer set in onCreateView, and only a SUCCESS result updates the bound
 * model and both bars. Both bars share the cap in maxLevel and the same colour scale.
 */
package app.brunei.waters;

import android.animation.LayoutTransition;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.EventDetailsBinding;

import app.viewmodel.SettingsViewModel;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.main.MainActivity;

import data.Resource;

import model.DetailModel;

public class ForecastFragment extends Fragment
{
    private EventDetailsBinding binding;

    private SettingsViewModel viewModel;
    /**
     * Cap and divisor for the bars, in metres. Levels above it are drawn and labelled as this
     * value, and every level is divided by it to get a 0 to 1 fraction.
     */
    private final float maxLevel = 4;

    /**
     * The parent tabs fragment, assigned in onCreate.
     */
    private WatersTabsFragment host;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing first drops any items already in the menu, so only the refresh item inflated
        // next is shown.
        menu.clear();

        inflater.inflate(R.menu.refresh, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.menu_refresh)
        {
            viewModel.loadWatersForecast(MainActivity.preferenceCache);

            return true;
        }
        else return super.onOptionsItemSelected(item);
    }

    /**
     * Inflate the layout for this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brunei_waters_forecast, container, false);

        // Scoped to this fragment, so this instance is separate from the one
        // TideInformationFragment gets with the same call.
        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        // Registered on every view creation, tied to this fragment's view so it ends with it.
        viewModel.getWatersForecast().observe(getViewLifecycleOwner(), this::handleForecastResult);

        return binding.getRoot();
    }

    /**
     * Reset binding after view is destroyed.
     */
    @Override
    public void onDestroyView()
    {
        binding = null;

        super.onDestroyView();
    }

    /**
     * Once the view is created, set up the menu and load the forecast.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        setupMenu();

        // Runs on every view creation, after onCreateView has already registered the observer, so
        // each recreated view triggers a fresh load.
        viewModel.loadWatersForecast(MainActivity.preferenceCache);
    }

    private void setupMenu()
    {
        setHasOptionsMenu(true);
    }

    private void handleForecastResult(Resource state)
    {
        if (state != null)
        {
            // Only SUCCESS changes the screen; any other status leaves the previous values on
            // display.
            switch (state.status)
            {
                case SUCCESS:
                    // The data of a SUCCESS result must be a DetailModel. Another type throws
                    // ClassCastException, and null fails at the getters below.
                    DetailModel model = (DetailModel) state.data;

                    binding.setViewModel(model);

                    // getLayoutTransition returns null unless panel4 has a LayoutTransition.
                    // Enabling CHANGING animates size changes as the guidelines below move.
                    binding.panel4.getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);

                    updateFirstBar(model.getLowLevel());

                    updateSecondBar(model.getHighLevel());

                    break;

                default:
                    break;
            }
        }
    }

    private void updateFirstBar(float waterLevel)
    {
        // Clamps only from above, so a value of 5 keeps the bar full and the label reads "4.0 m".
        waterLevel = (waterLevel > maxLevel) ? maxLevel: waterLevel;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.guideline4.getLayoutParams();

        // Sets the guide's position from the top. Level 1.0 gives 1 - 0.25 = 0.75, so the bar
        // fills the bottom quarter; level 4 gives 0 and a full bar.
        float percent = 1 - (waterLevel / maxLevel);

        params.guidePercent = percent;

        binding.guideline4.setLayoutParams(params);

        binding.guideline4.requestLayout();

        binding.titleText2.setText(waterLevel + " m");

        binding.icon4.setColorFilter(ContextCompat.getColor(getContext(), colorForLevel(waterLevel)));
    }

    /**
     * Same steps as updateFirstBar for the high level, on guideline5, titleText3 and icon5.
     */
    private void updateSecondBar(float waterLevel)
    {
        waterLevel = (waterLevel > maxLevel) ? maxLevel: waterLevel;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.guideline5.getLayoutParams();

        float percent = 1 - (waterLevel / maxLevel);

        params.guidePercent = percent;

        binding.guideline5.setLayoutParams(params);

        binding.guideline5.requestLayout();

        binding.titleText3.setText(waterLevel + " m");

        binding.icon5.setColorFilter(ContextCompat.getColor(getContext(), colorForLevel(waterLevel)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Works only when this fragment is added through WatersTabsFragment's child fragment
        // manager; any other parent makes the cast throw.
        host = ((WatersTabsFragment) getParentFragment());
    }


    private int colorForLevel(float waterLevel)
    {
        // Nine bands, each 0.125 wide (0.5 m), with half-width first and last bands. For example,
        // 1.0 m gives 0.25, which is band scale_3, and 3.8 m gives 0.95, which is band scale_9.
        double score = waterLevel / maxLevel;

        if (score >= 0 && score < 0.0625) return R.color.tide_level_scale_1;
        else if (score >= 0.0625 && score < 0.1875) return R.color.tide_level_scale_2;
        else if (score >= 0.1875 && score < 0.3125) return R.color.tide_level_scale_3;
        else if (score >= 0.3125 && score < 0.4375) return R.color.tide_level_scale_4;
        else if (score >= 0.4375 && score < 0.5625) return R.color.tide_level_scale_5;
        else if (score >= 0.5625 && score < 0.6875) return R.color.tide_level_scale_6;
        else if (score >= 0.6875 && score < 0.8125) return R.color.tide_level_scale_7;
        else if (score >= 0.8125 && score < 0.9375) return R.color.tide_level_scale_8;
        else return R.color.tide_level_scale_9;
    }
}
