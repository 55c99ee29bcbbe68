// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: maps chart values to pixels of the chart's content area (y grows upwards).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {

    private float scaleX = 1f, scaleY = 1f;
    private float offsetX, offsetY;

    /** Maps the value window [xMin, xMax] x [yMin, yMax] onto content. */
    public void prepareMatrix(RectF content, float xMin, float xMax, float yMin, float yMax) {
        scaleX = content.width() / (xMax - xMin);
        scaleY = content.height() / (yMax - yMin);
        offsetX = content.left - xMin * scaleX;
        offsetY = content.bottom + yMin * scaleY;
    }

    /** Turns pairs of (x, y) values into pixel positions, in place. */
    public void pointValuesToPixel(float[] pts) {
        // MPAndroidChart also applies the chart's zoom and pan here; this mapping ignores them.
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = pts[i] * scaleX + offsetX;
            pts[i + 1] = offsetY - pts[i + 1] * scaleY;
        }
    }
}
