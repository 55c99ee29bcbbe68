/*
 * Draws a line chart of the UV index values handed over in the launching intent, with one point
 * per x-axis label and each point's circle coloured by its UV band. onCreate builds the toolbar,
 * and that setup also configures the chart and loads the labels array. setChartData then reads
 * those labels to decide how many points to plot and what each x position shows. The labels field
 * is the shared state, so setChartData needs setupToolbar to have run first.
 */
package com.talvalin.bruneiweather.v2.activities.uvindex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractSunTimeBinding;

import com.talvalin.bruneiweather.R;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;

import model.SunTimeViewModel;

public class UVIndexActivity extends AppCompatActivity {

    private AbstractSunTimeBinding binding;
    private String[] labels;

    private void setupToolbar() {
        setSupportActionBar(binding.containerToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_title_uv_index);
        // setupChart loads labels, which setChartData depends on, so the chart is ready before
        // onCreate passes in any data.
        setupChart();
    }

    private void setupChart() {
        binding.lineChart.getDescription().setEnabled(false);
        binding.lineChart.setDoubleTapToZoomEnabled(false);
        binding.lineChart.setScaleYEnabled(false);
        binding.lineChart.getLegend().setEnabled(false);

        final YAxis yAxisLeft = binding.lineChart.getAxisLeft();
        // A range of 0 to 12 with granularity 3 gives grid lines at 0, 3, 6, 9 and 12.
        yAxisLeft.setAxisMinimum(0);
        yAxisLeft.setAxisMaximum(12);
        yAxisLeft.setGranularity(3F);
        yAxisLeft.setSpaceTop(0.5f);
        yAxisLeft.setSpaceMin(0.5f);
        yAxisLeft.setSpaceMax(0.5f);
        // Each dash is 6 units drawn and 10 skipped, with a phase of 1.
        yAxisLeft.enableGridDashedLine(6F, 10F, 1f);
        yAxisLeft.setGridColor(ContextCompat.getColor(this, R.color.bdmd_orange));
        yAxisLeft.setGridLineWidth(1f);
        yAxisLeft.setAxisLineColor(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        yAxisLeft.setAxisLineWidth(1.5f);

        binding.lineChart.getAxisRight().setEnabled(false);

        labels = getResources().getStringArray(R.array.x_axis_uv_index);
        final XAxis xAxis = binding.lineChart.getXAxis();
        // With granularity 1 the axis labels only whole x values, so the formatter's int cast maps
        // each one to an index into labels: the value 2.0 shows labels[2].
        xAxis.setGranularity(1F);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceMin(0.5f);
        xAxis.setSpaceMax(0.5f);
        // Show the label for each entry index on the x axis
        xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return labels[(int) value];
            }
        });
        xAxis.setDrawGridLines(false);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        xAxis.setAxisLineWidth(1.5f);

        yAxisLeft.setTextColor(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setXOffset(10f);
        yAxisLeft.setTypeface(ResourcesCompat.getFont(this, R.font.tofinopropersonal_regular));

        xAxis.setTextColor(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        xAxis.setTextSize(12f);
        xAxis.setYOffset(10f);
        xAxis.setTypeface(ResourcesCompat.getFont(this, R.font.tofinopropersonal_regular));
    }

    /**
     * Plots the first labels.length values of data at x = 0, 1, 2 and so on. The list must hold at
     * least that many entries or get throws, and any extra entries are ignored.
     */
    public void setChartData(List<Double> data) {
        final ArrayList<com.github.mikephil.charting.data.Entry> values = new ArrayList<>();
        for (int i=0; i<labels.length; i++) {
            values.add(new com.github.mikephil.charting.data.Entry(i, data.get(i).floatValue()));
        }
        // Colour each point by its UV index band
        final List<Integer> circleColors = new ArrayList<>();
        for (int i=0; i<labels.length; i++) {
            final Double value = data.get(i);

            // The bands are half-open: 2.9 takes scale 1, 3.0 takes scale 2, 7.9 takes scale 3,
            // 10.9 takes scale 4, and 11 or more takes scale 5. Circle colours are matched to
            // points in list order, so the i-th colour marks the i-th point.
            if (value >= 0 && value < 3) {
                circleColors.add(ContextCompat.getColor(this, R.color.uv_index_scale_1));
            } else if (value >= 3 && value < 6) {
                circleColors.add(ContextCompat.getColor(this, R.color.uv_index_scale_2));
            } else if (value >= 6 && value < 8) {
                circleColors.add(ContextCompat.getColor(this, R.color.uv_index_scale_3));
            } else if (value >= 8 && value < 11) {
                circleColors.add(ContextCompat.getColor(this, R.color.uv_index_scale_4));
            } else if (value >= 11) {
                circleColors.add(ContextCompat.getColor(this, R.color.uv_index_scale_5));
            }
        }

        final LineDataSet dataSet = new LineDataSet(values, "");
        dataSet.setCircleColors(circleColors);
        dataSet.setCircleRadius(4F);
        dataSet.setDrawCircleHole(true);
        dataSet.setCircleHoleColor(ContextCompat.getColor(this, R.color.white));
        dataSet.setCircleHoleRadius(1.5f);
        dataSet.setColor(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        dataSet.setLineWidth(1.5f);
        // Only the coloured circles and the line are drawn; the text for each point's value is
        // turned off.
        dataSet.setDrawValues(false);

        final ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);

        final LineData lineData = new LineData(dataSets);
        binding.lineChart.setData(lineData);
        // The chart redraws only after invalidate, so data set here shows at once.
        binding.lineChart.invalidate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uv_index);

        setupToolbar();

        // The extra carries a SunTimeViewModel; without it, no data is bound and the chart gets no
        // entries.
        if (getIntent().getParcelableExtra("BUNDLE_UV_INDEX") != null) {
            final SunTimeViewModel viewModel = getIntent().getParcelableExtra("BUNDLE_UV_INDEX");
            binding.setSunTimeData(viewModel);

            setChartData(viewModel.getUvIndexValues());
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the binding reference before the activity is torn down.
        binding = null;
        super.onDestroy();
    }

}
