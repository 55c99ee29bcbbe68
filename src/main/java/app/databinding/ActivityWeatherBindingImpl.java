/*
 * Connects the weather screen layout to ActivityWeatherBinding. A static table maps view ids to
 * slots in a 34-entry array, the public constructor fills that array from the inflated view tree,
 * and the private constructor casts each slot into the parent's fields. The screen has no bound
 * variables, so executeBindings only clears the dirty flags and rebinds the included toolbar.
 * Invalidation, pending-binding checks and the lifecycle owner are all forwarded to that toolbar
 * binding, and a change reported by the toolbar sets dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talvalin.bruneiweather.R;

public class ActivityWeatherBindingImpl extends ActivityWeatherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 34 slots in total: slot 0 is the root coordinator, slot 1 the collapsing toolbar layout,
        // slot 2 the included toolbar binding, and slots 3 to 33 the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // The toolbar layout is included inside the view in slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {2},
            new int[] {R.layout.toolbar_transparent});
        // Each id maps to one array slot. Moving a slot here requires the same change in the
        // private constructor's casts, or a view is cast to the wrong type at run time.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 3);
        sViewsWithIds.put(R.id.container_tab_layout, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.img_contour_map, 6);
        sViewsWithIds.put(R.id.guideline_scrim_limit, 7);
        sViewsWithIds.put(R.id.scrim_footer, 8);
        sViewsWithIds.put(R.id.container_top, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
        sViewsWithIds.put(R.id.container_footer, 11);
        sViewsWithIds.put(R.id.guideline_footer, 12);
        sViewsWithIds.put(R.id.container_logo, 13);
        sViewsWithIds.put(R.id.guideline_logo_divider, 14);
        sViewsWithIds.put(R.id.img_logo_jawi, 15);
        sViewsWithIds.put(R.id.img_logo_map, 16);
        sViewsWithIds.put(R.id.img_logo_title, 17);
        sViewsWithIds.put(R.id.container_footer_text, 18);
        sViewsWithIds.put(R.id.tv_label_issued_by, 19);
        sViewsWithIds.put(R.id.tv_data_issued_by, 20);
        // The barrier ids go to slots 21, 26 and 31, which the constructor hands to barrierFirst,
        // barrierSecond and barrierFourth.
        sViewsWithIds.put(R.id.barrier_1, 21);
        sViewsWithIds.put(R.id.tv_label_weather_line, 22);
        sViewsWithIds.put(R.id.tv_data_weather_line, 23);
        sViewsWithIds.put(R.id.tv_label_tel_no, 24);
        sViewsWithIds.put(R.id.tv_data_tel_no, 25);
        sViewsWithIds.put(R.id.barrier_2, 26);
        sViewsWithIds.put(R.id.tv_label_web, 27);
        sViewsWithIds.put(R.id.tv_data_web, 28);
        sViewsWithIds.put(R.id.tv_label_ig, 29);
        sViewsWithIds.put(R.id.tv_data_ig, 30);
        sViewsWithIds.put(R.id.barrier_4, 31);
        sViewsWithIds.put(R.id.tv_label_fb, 32);
        sViewsWithIds.put(R.id.tv_data_fb, 33);
    }
    /**
     * Held privately because the parent class has no field for the root view in slot 0 or for the
     * collapsing layout in slot 1.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public ActivityWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before any field is assigned, which is why its result is an
        // argument to this() rather than a statement in the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example
        // barrierFirst comes from slot 21 and tvDataFb from slot 33.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (app.databinding.ToolbarTransparentBinding) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag by which this view was marked for mapBindings.
        this.rootCoordinator.setTag(null);
        this.toolbarLayout = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Registers the toolbar binding as a contained child, so its changes arrive in
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // At this point mDirtyFlags still holds all ones from its initializer; invalidateAll
        // replaces that with the single bit 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bit such as 0x1 is dropped; 0x2 is the
                // all-dirty bit in the flag mapping.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the toolbar too, so a full rebind of this screen also rebinds the included
        // toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or the toolbar has its own.
            // The lock is released before the toolbar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the toolbar, so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to compute here, so clearing the flags is all the
            // local work.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
