/*
 * Draws a tide chart of hourly points for one date and one location. The user can step a day at a
 * time within two weeks either side of the starting date, or pick a location from a dialog. Every
 * date change, location change and refresh calls loadTide on a fragment-scoped SettingsViewModel
 * with the current selectedDate and locationKey. Results come back through the LiveData observer
 * into handleTidesResult, which binds the state and summary and redraws the chart. setupChart must
 * run before any result is drawn, because it fills xLabels. The layout binding is given this
 * fragment as chartData.
 */
package app.brunei.waters;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.ChartBaseBinding;

import app.viewmodel.SettingsViewModel;

import app.weather.DateTimeUtils;

import com.talvalin.bruneiweather.R;

import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.data.LineData;

import com.github.mikephil.charting.data.LineDataSet;

import com.github.mikephil.charting.formatter.ValueFormatter;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import model.TideData;

import data.Resource;

public class TideInformationFragment extends Fragment
{
    private ChartBaseBinding binding;

    /**
     * Hour labels from x_axis_24_hours, filled by setupChart. Their count sets how many tide
     * values drawTideChart reads.
     */
    private String[] xLabels;
    /**
     * Set when the fragment is constructed. minDate and maxDate below are derived from it in
     * declaration order, so the browsable range stays fixed around this first day and does not
     * move as selectedDate changes.
     */
    private LocalDate selectedDate = LocalDate.now();

    private LocalDate minDate = selectedDate.minusWeeks(2);
    private LocalDate maxDate = selectedDate.plusWeeks(2);

    /**
     * Starts at the same key that onLocationSelected assigns for dialog index 0.
     */
    private String locationKey = "muara_port";

    private SettingsViewModel viewModel;

    private WatersTabsFragment host;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing before inflating leaves refresh as the only item in the menu.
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
            // Reloads the current date and location without changing either.
            viewModel.loadTide(selectedDate, locationKey);

            return true;
        }
        else return super.onOptionsItemSelected(item);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_brunei_waters_tide_information, container, false);
        binding.setChartData(this);

        viewModel = new ViewModelProvider(this).get(SettingsViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // loadAll runs setupChart before the observer below is registered, so xLabels is set
        // before the first result reaches drawTideChart.
        loadAll();

        viewModel.getTide().observe(getViewLifecycleOwner(), this::handleTidesResult);
    }

    public void nextDay()
    {
        // The date moves before the button checks, so the checks compare the new value. This
        // method has no bound of its own; hiding the next button at maxDate is what stops stepping
        // past it.
        selectedDate = selectedDate.plusDays(1);

        updateDateAndLoad();

        if (selectedDate.isEqual(maxDate)) binding.nextDayButton.setVisibility(View.INVISIBLE);

        // Stepping forward from minDate to the day after it brings back the previous button that
        // previousDay had hidden.
        if (selectedDate.isAfter(minDate)) binding.previousDayButton.setVisibility(View.VISIBLE);
    }

    public void previousDay()
    {
        selectedDate = selectedDate.minusDays(1);

        updateDateAndLoad();

        // Mirror of nextDay: the previous button hides on reaching minDate, and the next button
        // reappears whenever the date is before maxDate.
        if (selectedDate.isEqual(minDate)) binding.previousDayButton.setVisibility(View.INVISIBLE);

        if (selectedDate.isBefore(maxDate)) binding.nextDayButton.setVisibility(View.VISIBLE);
    }

    public void showLocationPicker()
    {
        final String[] locations = getResources().getStringArray(R.array.tide_info_locations);

        // The array is captured so the tapped index can be turned back into both its label and its
        // key.
        DialogInterface.OnClickListener onClickListener = (dialog, index) -> onLocationSelected(locations, dialog, index);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getContext());
        builder.setTitle(R.string.location_label_selection_location).setItems(locations, onClickListener).show();
    }

    public void drawTideChart(List<Double> tideLevels)
    {
        // tideLevels must hold at least xLabels.length values. A shorter list makes get throw
        // IndexOutOfBoundsException, and extra values are ignored.
        List<Entry> finalPoints = new ArrayList<>();

        // Make points from the x label and y,
        for (int i = 0; i < xLabels.length; i++)
        {
            // x is the hour index, so entry i lines up with xLabels[i] through the axis formatter.
            finalPoints.add(new Entry(i, tideLevels.get(i).floatValue()));
        }

        List<Integer> colors = new ArrayList<>();

        // Map to colors based on water levels.
        for (int index = 0; index < xLabels.length; index++)
        {
            // Bands in metres: 0.5 gives scale_1, 1.5 gives scale_3 and 2.4 gives scale_4. Colours
            // are added in entry order, so circle i takes the colour for entry i.
            Double level = tideLevels.get(index);

            if (level >= 0 && level < 0.6) colors.add(ContextCompat.getColor(getContext(), R.color.tide_metre_scale_1));

            else if (level >= 0.6 && level < 1.2) colors.add(ContextCompat.getColor(getContext(), R.color.tide_metre_scale_2));

            else if (level >= 1.2 && level < 2.0) colors.add(ContextCompat.getColor(getContext(), R.color.tide_metre_scale_3));

            else if (level >= 2) colors.add(ContextCompat.getColor(getContext(), R.color.tide_metre_scale_4));

            else colors.add(ContextCompat.getColor(getContext(), R.color.tide_metre_scale_4));
        }

        LineDataSet dataSet = new LineDataSet(finalPoints, "");

        Drawable backgroundGradient = ContextCompat.getDrawable(getContext(), R.drawable.tide_line_chart_background);

        dataSet.setDrawFilled(true);
        dataSet.setFillDrawable(backgroundGradient);

        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        dataSet.setCircleColors(colors);
        dataSet.setCircleRadius(4f);
        dataSet.setDrawCircleHole(true);

        dataSet.setCircleHoleColor(ContextCompat.getColor(getContext(), R.color.white));
        dataSet.setCircleHoleRadius(1.5F);

        dataSet.setColor(ContextCompat.getColor(getContext(), R.color.bdmd_light_blue));
        dataSet.setLineWidth(1.5F);
        dataSet.setDrawValues(true);

        dataSet.setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getFormattedValue(float value)
            {
                // Point labels show the float followed by "m", so 1.2 becomes "1.2m".
                return value + "m";
            }
        });

        // Style the value labels.
        dataSet.setValueTypeface(ResourcesCompat.getFont(getContext(), R.font.tofinopropersonal_bold));
        dataSet.setValueTextSize(9);
        dataSet.setValueTextColor(ContextCompat.getColor(getContext(), R.color.bdmd_dark_blue));

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        LineData lineData = new LineData(dataSets);

        // Set to chart.
        binding.tideChart.setData(lineData);
        // At most 12 x units are visible at a time, so the 24 hourly points need scrolling. The
        // range is taken from the data's x axis, so it is set after the data.
        binding.tideChart.setVisibleXRangeMaximum(12);
        binding.tideChart.invalidate();
    }

    private void loadAll()
    {
        setHasOptionsMenu(true);

        setupChart();
        updateDateAndLoad();
    }

    private void onLocationSelected(final String[] tideLocations, final DialogInterface dialog, final int index)
    {
        // Starts a transition so the label change below animates within containerLayout.
        TransitionManager.beginDelayedTransition(binding.containerLayout);
        binding.locationText.setText(tideLocations[index]);

        // The index follows the order of tide_info_locations. An index above 5 keeps the previous
        // locationKey, while the label above still changes.
        switch (index)
        {
            case 0:
                locationKey = "muara_port";
                break;
            case 1:
                locationKey = "brunei_river";
                break;
            case 2:
                locationKey = "temburong_river";
                break;
            case 3:
                locationKey = "tutong_river";
                break;
            case 4:
                locationKey = "belait_river";
                break;
            case 5:
                locationKey = "open_waters";
                break;
            default:
                break;

        }

        viewModel.loadTide(selectedDate, locationKey);
    }

    private void handleTidesResult(Resource state)
    {
        if (state != null)
        {
            // The state is bound for every status, but only SUCCESS touches the summary and the
            // chart.
            binding.setState(state);

            switch (state.status)
            {
                case SUCCESS:

                    if (state.data != null)
                    {
                        // The data must be TideData here; the same cast feeds both the summary and
                        // the chart points.
                        binding.setSummary((TideData) state.data);

                        drawTideChart(((TideData) state.data).getTideLevels());
                    }
                    else
                    {
                        // A success with no data clears the chart content left from the previous
                        // result.
                        binding.tideChart.invalidate();
                        binding.tideChart.clear();
                    }

                    break;

                default:
                    break;
            }
        }
    }

    private void setupChart()
    {
        binding.tideChart.getDescription().setEnabled(false);
        binding.tideChart.getLegend().setEnabled(false);

        // Only horizontal pinch zoom stays enabled; the vertical scale is fixed by the axis bounds
        // below.
        binding.tideChart.setScaleYEnabled(false);

        YAxis leftAxis = binding.tideChart.getAxisLeft();

        // Fixed 0 to 3 m scale with steps of 1 m, so the axis does not rescale between days or
        // locations.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(3.0f);
        leftAxis.setGranularity(1.0f);

        leftAxis.setSpaceTop(0.5F);
        leftAxis.setSpaceMin(0.5F);
        leftAxis.setSpaceMax(0.5F);
        leftAxis.setGridColor(ContextCompat.getColor(getContext(), R.color.tide_line_chart_grid));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.bdmd_dark_blue));
        leftAxis.setAxisLineWidth(2f);

        binding.tideChart.getAxisRight().setEnabled(false);

        xLabels = getResources().getStringArray(R.array.x_axis_24_hours);
        XAxis xAxis = binding.tideChart.getXAxis();

        // Half a unit of padding at each end keeps the first and last points off the chart edges.
        xAxis.setSpaceMin(0.5F);
        xAxis.setSpaceMax(0.5F);
        xAxis.setGranularity(1F);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter()
        {
            @Override
            public String getFormattedValue(float value)
            {
                // Chart x values are entry indices, so casting to int picks the matching label.
                // Granularity 1 keeps the labels on whole indices.
                return xLabels[(int) value];
            }
        });
        xAxis.setAxisLineWidth(2f);
        xAxis.setGranularityEnabled(true);
        xAxis.enableGridDashedLine(6, 10, 1);
        xAxis.setAxisLineColor(ContextCompat.getColor(getContext(), R.color.tide_line_chart_grid));

        leftAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.bdmd_dark_blue));
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(10f);
        leftAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.tofinopropersonal_regular));

        xAxis.setTextColor(ContextCompat.getColor(getContext(), R.color.bdmd_dark_blue));
        xAxis.setTextSize(12f);
        xAxis.setYOffset(10f);
        xAxis.setTypeface(ResourcesCompat.getFont(getContext(), R.font.tofinopropersonal_regular));
    }

    private void updateDateAndLoad()
    {
        // The header is set from selectedDate before loading, so it always names the date passed
        // to loadTide.
        binding.dateText.setText(DateTimeUtils.formatDate(selectedDate, "EEEE, d MMMM yyyy"));

        viewModel.loadTide(selectedDate, locationKey);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The cast works only when this fragment is added through WatersTabsFragment's child
        // fragment manager.
        host = ((WatersTabsFragment) getParentFragment());
    }
}
