package com.talvalin.bruneiweather.v2.activities.uvindex;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractSunTimeBinding;

import com.talvalin.bruneiweather.R;

import e4.h_2;
import e4.i_2;

import f4.j_2;
import f4.k_2;

import java.util.ArrayList;
import java.util.List;

import z.b_2;

import model.SunTimeViewModel;

/**
 * Plots one UV index value per label in R.array.x_axis_uv_index as a line chart, with each point
 * coloured by its UV band.
 */
public class UVIndexActivity extends AppCompatActivity {

    private AbstractSunTimeBinding binding;
    private String[] labels;

    private void setupToolbar() {
        setSupportActionBar(binding.containerToolbar.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.activity_title_uv_index);
        setupChart();
    }

    private void setupChart() {
        binding.lineChart.getDescription().g(false);
        binding.lineChart.setDoubleTapToZoomEnabled(false);
        binding.lineChart.setScaleYEnabled(false);
        binding.lineChart.getLegend().g(false);

        final i_2 yAxisLeft = binding.lineChart.getAxisLeft();
        yAxisLeft.L(0);
        yAxisLeft.K(12);
        yAxisLeft.N(3F);
        yAxisLeft.i0(0.5f);
        yAxisLeft.R(0.5f);
        yAxisLeft.Q(0.5f);
        yAxisLeft.n(6F, 10F, 1f);
        yAxisLeft.O(ContextCompat.getColor(this, R.color.bdmd_orange));
        yAxisLeft.P(1f);
        yAxisLeft.I(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        yAxisLeft.J(1.5f);

        i_2 yAxisRight = binding.lineChart.getAxisRight();
        yAxisRight.g(false);

        // labels must be loaded here before setChartData runs, because setChartData and the axis
        // formatter both read it. onCreate calls setupToolbar first for this reason.
        labels = getResources().getStringArray(R.array.x_axis_uv_index);
        final h_2 xAxis = binding.lineChart.getXAxis();
        xAxis.N(1F);
        xAxis.W(h_2.a_2.BOTTOM);
        xAxis.R(0.5f);
        xAxis.Q(0.5f);
        // Show the label for each entry index on the x axis
        xAxis.S(new g4.e_2() {
            @Override
            public String d(float value) {
                // Entries sit at the integer indices 0 to labels.length - 1. The cast therefore
                // maps each entry to its own label.
                return labels[(int) value];
            }
        });
        xAxis.M(false);
        xAxis.I(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        xAxis.J(1.5f);

        yAxisLeft.h(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        yAxisLeft.i(12f);
        yAxisLeft.k(10f);
        yAxisLeft.j(b_2.c(this, R.font.tofinopropersonal_regular));

        xAxis.h(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        xAxis.i(12f);
        xAxis.l(10f);
        xAxis.j(b_2.c(this, R.font.tofinopropersonal_regular));
    }

    /**
     * data needs at least labels.length values, and any extra values are ignored. A shorter list
     * throws IndexOutOfBoundsException, and a null element fails on floatValue.
     */
    public void setChartData(List<Double> data) {
        final ArrayList<f4.i_2> values = new ArrayList<>();
        for (int i=0; i<labels.length; i++) {
            values.add(new f4.i_2(i, data.get(i).floatValue()));
        }
        // Colour each point by its UV index band
        final List<Integer> circleColors = new ArrayList<>();
        for (int i=0; i<labels.length; i++) {
            final Double value = data.get(i);

            // The bands are [0,3), [3,6), [6,8), [8,11) and 11 or more. For example, 5.9 takes
            // scale_2 and 6.0 takes scale_3. A negative value matches no band and adds no colour.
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

        // All the points go into this single data set.
        final k_2 set1 = new k_2(values, "");
        set1.B0(circleColors);
        set1.E0(4F);
        set1.F0(true);
        set1.C0(ContextCompat.getColor(this, R.color.white));
        set1.D0(1.5f);
        set1.n0(ContextCompat.getColor(this, R.color.bdmd_dark_blue));
        set1.A0(1.5f);
        set1.o0(false);

        final ArrayList<j4.e_2> dataSets = new ArrayList<>();
        dataSets.add(set1);

        final j_2 lineData = new j_2(dataSets);
        binding.lineChart.setData(lineData);
        // Redraws the chart so the new data is shown at once.
        binding.lineChart.invalidate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_uv_index);

        setupToolbar();

        // The chart is only filled when the caller passed a SunTimeViewModel under this key.
        if (getIntent().getParcelableExtra("BUNDLE_UV_INDEX") != null) {
            final SunTimeViewModel viewModel = getIntent().getParcelableExtra("BUNDLE_UV_INDEX");
            binding.setSunTimeData(viewModel);

            setChartData(viewModel.getUvIndexValues());
        }
    }

    @Override
    protected void onDestroy() {
        binding = null;
        super.onDestroy();
    }

}
