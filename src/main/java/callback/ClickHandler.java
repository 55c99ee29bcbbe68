/*
 * Forwards each click to a shared Listener together with the source id fixed at construction, so
 * one callback can serve many views and tell them apart by that id.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands each click, with the source id it was made with, to a binding.
 */
public final class ClickHandler implements View.OnClickListener {
    public interface Listener {
        void onClick(int sourceId, View view);
    }

    private final Listener listener;
    private final int sourceId;

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(sourceId, view);
    }
}
