package listener;

import calendar.AlertItem;

/**
 * Told when the user asks to remove one of their calendar events from a list row.
 */
public interface OnEventRemoveListener {

    /**
     * position is the row's adapter position.
     */
    void onEventRemoveRequested(AlertItem item, int position);
}
