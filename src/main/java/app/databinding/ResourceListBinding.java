/*
 * Holds typed references to a list screen's views, among them a scroll view, a progress wheel, a
 * recycler view, an actions row and five text views, plus two protected state fields. The
 * constructor only stores what a subclass passes in. setListState and setResource are left
 * abstract for a subclass to map state onto these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import calendar.CalendarEvents2;
import data.Resource;

public abstract class ResourceListBinding extends ViewDataBinding {

    /**
     * These are protected so a subclass's setters can keep the last Resource and CalendarEvents2
     * values; this class never reads them.
     */
    protected Resource mResource;
    protected CalendarEvents2 mListState;

    public final NestedScrollView scrollView;
    public final ImageView iconView;
    public final ProgressWheel progressWheel;
    public final RecyclerView recyclerView;
    public final LinearLayout actionsLayout;
    public final TextView detailText;
    public final TextView titleText;
    public final TextView footerText;
    public final TextView summaryText;
    public final TextView hintText;

    protected ResourceListBinding(Object bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollView, ImageView iconView, ProgressWheel progressWheel,
            RecyclerView recyclerView, LinearLayout actionsLayout, TextView detailText,
            TextView titleText, TextView footerText, TextView summaryText, TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.iconView = iconView;
        this.progressWheel = progressWheel;
        this.recyclerView = recyclerView;
        this.actionsLayout = actionsLayout;
        this.detailText = detailText;
        this.titleText = titleText;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.hintText = hintText;
    }

    /**
     * Both setters accept null according to their annotations, so an implementation has to cope
     * with a missing list state or resource.
     */
    public abstract void setListState(@Nullable CalendarEvents2 listState);

    public abstract void setResource(@Nullable Resource resource);
}
