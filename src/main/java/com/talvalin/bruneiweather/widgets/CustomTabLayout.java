/*
 * A TabLayout that sets TabLayout's private field mScrollableTabMinWidth through reflection when
 * it is constructed. The value is a third of the display width, so each scrollable tab is at least
 * that wide. getDisplaySize supplies the width, falling back through three display APIs. If the
 * field cannot be found or set, the stack trace is printed and TabLayout's own minimum stays in
 * effect.
 */
package com.talvalin.bruneiweather.widgets;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        applyScrollableTabMinWidth();
    }

    /**
     * Returns {width, height} in pixels. It tries Display.getSize, then getMetrics, then getWidth
     * and getHeight, moving on while either value is 0; all three may still give zeros.
     */
    private int[] getDisplaySize(Context context) {
        int[] size = new int[]{0, 0};
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        Point p = new Point();
        d.getSize(p);
        size[0] = p.x;
        size[1] = p.y;
        // Fall back to display metrics, then to the display's own width and height
        if (!isNonZeroSize(size)) {
            DisplayMetrics dm = new DisplayMetrics();
            d.getMetrics(dm);
            size[0] = dm.widthPixels;
            size[1] = dm.heightPixels;
        }
        if (!isNonZeroSize(size)) {
            size[0] = d.getWidth();
            size[1] = d.getHeight();
        }
        return size;
    }

    // Sets TabLayout's private minimum scrollable tab width to a third of the screen width
    private void applyScrollableTabMinWidth() {
        // Integer division; for example, a 1080-pixel display gives 360.
        final int minWidth = getDisplaySize(getContext())[0] / 3;
        try {
            // getDeclaredField looks only at fields declared by TabLayout itself, not by its
            // superclasses.
            Field scrollableTabMinWidth = TabLayout.class.getDeclaredField("mScrollableTabMinWidth");
            scrollableTabMinWidth.setAccessible(true);
            scrollableTabMinWidth.set(this, minWidth);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * False when either dimension is 0.
     */
    private boolean isNonZeroSize(int[] size) {
        return size[0] != 0 && size[1] != 0;
    }

}
