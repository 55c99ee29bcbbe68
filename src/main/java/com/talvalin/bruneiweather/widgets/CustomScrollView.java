/*
 * A ScrollView with nothing added. Only the two-argument constructor exists, which is the one
 * layout inflation calls.
 */
package com.talvalin.bruneiweather.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The scroll view that holds the drawer's items.
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
