// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: the horizontal axis and the side of the chart its labels go on.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * MPAndroidChart also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
