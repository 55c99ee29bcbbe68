/*
 * Binds a calendar screen made of a collapsing toolbar that includes a transparent-toolbar layout,
 * month buttons, a calendar view, tabs and a pager. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears those bits under the
 * object lock, writes only the title text, and runs the included toolbar binding. Bit 1 marks a
 * toolbar change, bit 2 new tab data and bit 8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import adapters.BindingAdapters;
import calendar.CalendarResultWrapper;
import data.Resource;

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.p_v.flexiblecalendar.FlexibleCalendarView;

public class CalendarBinding extends AbstractTabbedBinding {
    /**
     * Describes the one included layout: the view in slot 1 contains the toolbar layout, whose
     * binding fills slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 to 9, so mapBindings can find views that carry an id but no
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CollapsingToolbarLayout mboundView0;
    private final CoordinatorLayout mboundView00;
    private long mDirtyFlags;

    public CalendarBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 10-slot array, and the private constructor casts
        // each slot to the view type the superclass expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[5], (ImageView) bindings[6], (FlexibleCalendarView) bindings[7], (ScrollView) bindings[4], (TabLayout) bindings[9], (ToolbarTransparentBinding) bindings[3], (TextView) bindings[2], (ViewPager) bindings[8]);
        // Starts with every bit set; the invalidateAll call at the end replaces this with 8.
        this.mDirtyFlags = -1;
        this.mboundView00 = (CoordinatorLayout) bindings[0];
        this.mboundView00.setTag(null);
        this.mboundView0 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as local field 0, so its changes reach
        // onFieldChange.
        setContainedBinding(this.containerToolbar);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_root, 4);
        sViewsWithIds.put(R.id.btn_previous_month, 5);
        sViewsWithIds.put(R.id.btn_next_month, 6);
        sViewsWithIds.put(R.id.calendar_view, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            default:
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding object, int fieldId) {
        // Only fieldId 0 sets bit 1; any other property id reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.containerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setTabsData(CalendarResultWrapper tabsData) {
        this.tabsData = tabsData;
        synchronized (this) {
            // Bit 2 lies inside the mask 10 tested by executeBindings, so the next pass rewrites
            // the title.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setState(Resource state) {
        // Only stores the state: no dirty bit is set, and executeBindings does not read this
        // field.
        this.loadState = state;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemTitle = null;
        // Copying and clearing happen in one locked step, so a setter that runs during this pass
        // sets bits for the next pass rather than losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CalendarResultWrapper tabsData = this.tabsData;
        // Mask 10 covers bits 2 and 8. For example, after setTabsData the flags are 2, and 2 & 10
        // = 2, so the title is read. A toolbar-only change (flags 1) skips this.
        if ((dirtyFlags & 10) != 0 && tabsData != null) {
            itemTitle = tabsData.getTitle();
        }
        if ((dirtyFlags & 10) != 0) {
            BindingAdapters.setText(this.textTitle, itemTitle);
        }
        // Runs the included toolbar binding's pending work on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(this.containerToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.containerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 8 alone passes mask 10 and so reruns the whole
            // title binding.
            this.mDirtyFlags = 8;
        }
        this.containerToolbar.invalidateAll();
        requestRebind();
    }
    /**
     * Accepts no variable through the generic setter; callers use setTabsData and setState
     * instead.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
