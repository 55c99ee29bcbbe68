/*
 * Binds the settings screen layout by mapping the inflated view tree into 23 slots, passing those
 * views to the superclass fields and wrapping an included transparent toolbar layout as a child
 * binding. The layout has no variables or expressions of its own. Rebinding therefore only tracks
 * dirty flags and forwards execution to the toolbar binding. invalidateAll and hasPendingBindings
 * both reach into toolbar, so toolbar must already be set, as the super call does, before the
 * constructor reaches them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

public class SettingsBinding extends SettingsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the collapsing toolbar layout, holds an include of toolbar_transparent whose
        // binding goes into slot 2. The 23 is the total slot count and has to match the size
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[] {"toolbar_transparent"}, new int[] {2}, new int[] {R.layout.toolbar_transparent});
        // Views found by id take slots 3 to 22. Changing an index here needs the same change in
        // the cast list of the private constructor, or a view gets cast to the wrong type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 3);
        sViewsWithIds.put(R.id.btn_temp_unit, 4);
        sViewsWithIds.put(R.id.tv_celsius, 5);
        sViewsWithIds.put(R.id.tv_fahrenheit, 6);
        sViewsWithIds.put(R.id.btn_language, 7);
        sViewsWithIds.put(R.id.tv_english, 8);
        sViewsWithIds.put(R.id.tv_malay, 9);
        sViewsWithIds.put(R.id.btn_notification_sound, 10);
        sViewsWithIds.put(R.id.tv_notification_sound, 11);
        sViewsWithIds.put(R.id.switch_weather_alerts, 12);
        sViewsWithIds.put(R.id.switch_weather_forecast, 13);
        sViewsWithIds.put(R.id.switch_advisory, 14);
        sViewsWithIds.put(R.id.switch_marine_alerts, 15);
        sViewsWithIds.put(R.id.switch_news_info, 16);
        sViewsWithIds.put(R.id.btn_general_feedback, 17);
        sViewsWithIds.put(R.id.btn_feature_request, 18);
        sViewsWithIds.put(R.id.btn_bug_report, 19);
        sViewsWithIds.put(R.id.tv_version, 20);
        sViewsWithIds.put(R.id.btn_disclaimer, 21);
        sViewsWithIds.put(R.id.btn_privacy, 22);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills an array of 23 entries using the two tables above. Slot
        // 0 is the root coordinator layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included toolbar, which arrives in
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (app.databinding.ToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root and toolbar layout get their tags set to null once mapping has found them.
        this.coordinatorRoot.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Registers the toolbar binding as a child of this one so the two take part in one rebind
        // cycle.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as well, so true is returned until both
        // bindings are flushed.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, and any earlier bit 0 is dropped because a full invalidation
                // covers it. The toolbar is invalidated separately on the next line.
                mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar. Any other local id is ignored and returns
                // false.
                return onChangeIncludedToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.databinding.ToolbarTransparentBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 on the toolbar sets bit 0, and returning true tells the
                        // superclass to schedule a rebind. Other field ids change nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a change that arrives while bindings
        // run sets new bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions of its own, this layout's bindings consist only of flushing the
        // toolbar binding.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): included_toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
