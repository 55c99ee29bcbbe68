/*
 * Extends the bar-line chart contract with access to line-specific chart data.
 */
package app.chart;

import com.github.mikephil.charting.data.LineData;

public interface LineChartProvider extends BarLineChartProvider {
    LineData getLineData();
}
