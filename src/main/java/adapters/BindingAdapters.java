/*
 * Passes a String straight to a TextView's setText for layouts whose text bindings route through
 * here.
 */
package adapters;

import android.widget.TextView;

/**
 * The binding adapters the layouts' text expressions go through.
 */
public class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
