// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: the data of a chart drawn against x and y axes.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Bound to line sets here, while MPAndroidChart takes any bar, line, scatter, candle or bubble
 * set.
 */
public class BarLineScatterCandleBubbleData<T extends ILineDataSet> extends ChartData<T> {

    public BarLineScatterCandleBubbleData(List<T> sets) {
        super(sets);
    }
}
