// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: an axis's range, label steps, grid and axis line. Widths and dash lengths are in dp.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    /** About this many labels are aimed at before the granularity is applied. */
    private static final int LABEL_COUNT = 6;

    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private int gridColor = Color.GRAY;
    private float gridLineWidth = 1f;
    private boolean drawGridLines = true;
    private float[] gridDash;
    private float gridDashPhase;
    private float granularity;
    private boolean granularitySet;
    private float spaceMin;
    private float spaceMax;
    protected boolean customMin;
    protected boolean customMax;
    protected float axisMinimum;
    protected float axisMaximum;
    private ValueFormatter valueFormatter;

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    /** The smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularitySet = true;
    }

    /** Whether the granularity applies to the label steps. */
    public void setGranularityEnabled(boolean enabled) {
        granularitySet = enabled;
    }

    public void setGridColor(int color) {
        gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    /** Space added above the data's largest value, in axis units (unless a maximum is set). */
    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    /** Space added below the data's smallest value, in axis units (unless a minimum is set). */
    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            // The fallback here formats every label with at most two decimals. MPAndroidChart's
            // default axis formatter takes its decimal count from the label step.
            valueFormatter = new ValueFormatter() { };
        }
        return valueFormatter;
    }

    /** Draws the grid lines dashed: lineLength dp drawn, spaceLength dp left out. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new float[] {lineLength, spaceLength};
        gridDashPhase = phase;
    }

    /** The dash effect of the grid lines at this density, or null for solid lines. */
    public DashPathEffect getGridDashPathEffect(float density) {
        if (gridDash == null) return null;
        return new DashPathEffect(new float[] {gridDash[0] * density, gridDash[1] * density},
                gridDashPhase * density);
    }

    /** Sets the axis range from the data's range, where no fixed minimum or maximum was set. */
    public void calculate(float dataMin, float dataMax) {
        float min = customMin ? axisMinimum : dataMin - spaceMin;
        float max = customMax ? axisMaximum : dataMax + spaceMax;
        if (max - min == 0f) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
    }

    /**
     * The label values between from and to: steps of a round size giving about LABEL_COUNT labels,
     * made a whole multiple of the granularity where one is set.
     */
    public float[] computeLabels(float from, float to) {
        float range = to - from;
        if (!(range > 0f)) return new float[0];

        double raw = range / LABEL_COUNT;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step;
        if (raw / magnitude > 5) step = 10 * magnitude;
        else if (raw / magnitude > 2) step = 5 * magnitude;
        else if (raw / magnitude > 1) step = 2 * magnitude;
        else step = magnitude;
        if (granularitySet && granularity > 0f) {
            // Here the step becomes a whole multiple of the granularity. For 0 to 30 with
            // granularity 2, raw is 5, the round step is 5, then 2 × ceil(2.5) = 6, giving labels
            // 0, 6, … 30. MPAndroidChart only lifts a step smaller than the granularity up to it,
            // so it would keep 5.
            step = granularity * Math.max(1, Math.ceil(raw / granularity - 1e-6));
        }

        double first = Math.ceil(from / step - 1e-6) * step;
        int count = 0;
        for (double v = first; v <= to + step * 1e-6; v += step) count++;
        float[] labels = new float[count];
        for (int i = 0; i < count; i++) {
            double v = first + i * step;
            // Avoids -0 and values a rounding error away from a whole step.
            labels[i] = (float) (Math.round(v / step) * step) + 0f;
        }
        return labels;
    }
}
