// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: the chart's legend (a colour square and the label of each data set, drawn by LineChart
// while enabled).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
