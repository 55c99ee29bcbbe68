/*
 * Wraps a colour int either as a ColorDrawable, for a background, or as a single-colour
 * ColorStateList, for a tint.
 */
package app.adapters;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Converts a colour int to what a binding passes to a view: a drawable or a tint list.
 */
public class ColorConverter {
    private ColorConverter() {
    }

    public static Drawable convertColor(int color) {
        return new ColorDrawable(color);
    }

    /**
     * The list holds the same colour for every state.
     */
    public static ColorStateList toColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
