/*
 * Declares the typed view holder for a calendar event row that can be swiped to reveal a button.
 * It keeps final references to the row's views and an AlertItem slot that concrete subclasses
 * bind. The static inflate methods build the row from its layout resource through the data binding
 * runtime. Callers then pass data in with setItem, which subclasses implement to store the item
 * and schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;

import calendar.AlertItem;

public abstract class BaseCalendarEventSwipeRevealBinding extends ViewDataBinding {
    public final MaterialButton swipeButton;
    public final Guideline guideline;
    public final SwipeRevealLayout swipeLayout;
    public final TextView titleText;
    public final TextView startText;
    public final TextView endText;
    public final TextView detailText;
    public final TextView noteText;
    protected AlertItem item;

    protected BaseCalendarEventSwipeRevealBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton swipeButton, Guideline guideline, SwipeRevealLayout swipeLayout, TextView titleText, TextView startText, TextView endText, TextView detailText, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.swipeButton = swipeButton;
        this.guideline = guideline;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.startText = startText;
        this.endText = endText;
        this.detailText = detailText;
        this.noteText = noteText;
    }

    /**
     * Uses the process-wide default binding component, so callers need no component of their own.
     */
    public static BaseCalendarEventSwipeRevealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseCalendarEventSwipeRevealBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast succeeds only if the binding class the runtime picks for this layout extends
        // this type.
        return (BaseCalendarEventSwipeRevealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_calendar_user_event_swipe_reveal, root, attachToRoot, component);
    }

    public abstract void setItem(AlertItem item);
}
