// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: turns axis and point values into label text.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("#.##");

    /** Text for one value; by default the number with at most two decimals. */
    public String getFormattedValue(float value) {
        // MPAndroidChart's default returns String.valueOf(value), so 3 gives "3.0" where this
        // gives "3".
        return format.format(value);
    }
}
