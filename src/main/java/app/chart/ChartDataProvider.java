/*
 * Base chart access contract covering the y-range bounds, chart data, highlight distance and
 * visible-count limit.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {
    float getYChartMin();

    float getYChartMax();

    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
