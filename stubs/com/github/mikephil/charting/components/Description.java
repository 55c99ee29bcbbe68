// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), written from the app's
// calls: the chart's description; the app only switches it off, and it carries no text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
