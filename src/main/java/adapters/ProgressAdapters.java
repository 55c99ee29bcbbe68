/*
 * Hands an int progress value to AppCompatSeekBar.setProgress, which clamps it to the bar's range.
 */
package adapters;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The binding adapter for a seek bar's progress.
 */
public class ProgressAdapters {
    private ProgressAdapters() {
    }

    public static void setProgress(AppCompatSeekBar view, int progress) {
        view.setProgress(progress);
    }
}
