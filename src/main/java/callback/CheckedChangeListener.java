/*
 * Adapts CompoundButton's checked-change callback to one handler shared by several buttons. Each
 * instance is bound to a handler and a source id and forwards every change with that id, so the
 * handler can tell which button fired.
 */
package callback;

import android.widget.CompoundButton;

/**
 * A checked-change listener that hands each change, with the source id it was made with, to a
 * binding.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public interface CheckedChangeHandler {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked);
    }

    private final CheckedChangeHandler handler;
    /**
     * Fixed at construction: one listener instance always reports the same id.
     */
    private final int sourceId;

    public CheckedChangeListener(CheckedChangeHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Runs for every change of checked state, including setChecked from code, not only for
        // user taps.
        handler._internalCallbackOnCheckedChanged(sourceId, button, checked);
    }
}
