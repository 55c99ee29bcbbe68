/*
 * Binds a screen that has no variables of its own: a layout with tabs, a view pager and an
 * included toolbar_transparent layout. Its work is keeping the included ToolbarTransparentBinding
 * in step with it. The constructor finds the views with mapBindings and hands them to
 * TabPagerBinding's constructor. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to the toolbar binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabbedCalendarBinding extends TabPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Creates seven slots. The toolbar include sits inside the view in slot 1, and its binding
        // goes to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {2},
            new int[] {com.talvalin.bruneiweather.R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 3 to 6. Slot 0, the root, and slot 1, the collapsing
        // toolbar, are found by their tags.
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.container_root, 3);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.container_tab_layout, 4);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tab_layout, 5);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.viewpager, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout3;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public TabbedCalendarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TabbedCalendarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 leaves room for local field 0, which onFieldChange treats as the
        // toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (app.databinding.ToolbarTransparentBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout3 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; bit 0x1 is used for a toolbar change.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as this binding's, so callers get one answer for both.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding has its own lifecycle owner. It is given the same owner here, so
        // any LiveData it observes follows this screen's lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding ToolbarBinding, int fieldId) {
        // Field id 0 is the data binding id for a change of all properties; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since this layout has nothing of its own to bind; the toolbar
            // then runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Every variable id is reported as unknown; this binding has no variables that can be set by
     * id.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
