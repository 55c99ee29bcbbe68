/*
 * Declares the view holder for one calendar event row. It keeps final references to the row's
 * icon, its four text views and the bound event, and leaves setting the event and refreshing the
 * views to a subclass. The static inflate methods build the row from the list_calendar_bdmd_event
 * layout and return it typed as this class, so callers reach the views as fields instead of
 * looking them up by id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.talvalin.bruneiweather.R;

import calendar.CalendarEvent;

public abstract class ListCalendarEventBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bound event, null until setItem is called; the subclass's binding pass reads it when filling
     * the texts.
     */
    protected CalendarEvent mItem;
    public final android.widget.ImageView imageIcon;
    public final android.widget.TextView primaryText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView tertiaryText;
    public final android.widget.TextView extraText;

    protected ListCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       android.widget.ImageView imageIcon,
                                       android.widget.TextView primaryText,
                                       android.widget.TextView secondaryText,
                                       android.widget.TextView tertiaryText,
                                       android.widget.TextView extraText
                                       ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.extraText = extraText;
    }

    public abstract void setItem(CalendarEvent item);

    /**
     * Delegates with the default binding component, so both overloads inflate the same layout and
     * differ only in which component is attached.
     */
    public static ListCalendarEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListCalendarEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ListCalendarEventBinding)inflateInternal(inflater, R.layout.list_calendar_bdmd_event,
                root, attachToRoot, bindingComponent);
    }
}
