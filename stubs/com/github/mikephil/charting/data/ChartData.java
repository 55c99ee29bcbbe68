// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: the data sets a chart shows, with their joint x and y ranges.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class ChartData<T extends ILineDataSet> {

    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    /** The number of points in all data sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) count += set.getEntryCount();
        return count;
    }

    /**
     * Computed on every call here, while MPAndroidChart caches these ranges in calcMinMax, rerun
     * by notifyDataChanged.
     */
    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) max = Math.max(max, set.getXMax());
        return max;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) if (set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        return max;
    }
}
