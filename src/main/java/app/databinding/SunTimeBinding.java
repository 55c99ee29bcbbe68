/*
 * Binds an ArcState model to three text views of a screen that also contains an included
 * toolbar_transparent layout, an arc seek bar and a RecyclerView. The constructor collects the
 * views with mapBindings and passes them to ArcSunBinding's constructor. It also makes the
 * included ToolbarTransparentBinding a child of this binding. setArcState and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then applies the arc texts when the
 * bits call for it and always runs the toolbar's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SunTimeBinding extends ArcSunBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Creates 18 binding slots, matching the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The include sits inside the view in slot 1, and its binding lands in slot 5, which the
        // constructor casts to ToolbarTransparentBinding.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_transparent"},
            new int[] {5},
            new int[] {com.talvalin.bruneiweather.R.layout.toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 6 to 17. Slots 0 to 4 have no entry and are found by their
        // data binding tags, while slot 5 holds the include's binding.
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.container_root, 6);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_label_date, 7);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.container_seekbar, 8);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.seekbar_suntime, 9);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_label_total_daylight, 10);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_data_total_daylight, 11);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.img_label_sunrise, 12);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_label_sunrise, 13);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.img_label_sunset, 14);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_label_sunset, 15);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_label_next_7_days, 16);
        sViewsWithIds.put(com.talvalin.bruneiweather.R.id.rv_7_day_suntime_forecast, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

    public SunTimeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private SunTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 leaves room for one observed local field, id 0, which onFieldChange
        // treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.marcinmoskala.arcseekbar.ArcSeekBar) bindings[9]
            , (app.databinding.ToolbarTransparentBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbarBinding);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything. The toolbar is invalidated too, so both layouts
                // refresh in the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if either this binding's flags or the toolbar's are non-zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setArcState(@Nullable model.ArcState ArcState) {
        this.mArcState = ArcState;
        synchronized(this) {
            // Bit 0x2 marks arcState as changed. Example: after setArcState the flags hold 0x2,
            // and 0x2 & 0x6 is non-zero, so the texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ToolbarTransparentBinding ToolbarBinding, int fieldId) {
        // Field id 0 is the id data binding uses for a change of all properties; only that id sets
        // bit 0x1 and returns true.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so bits set by a setter during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        model.ArcState arcState = mArcState;
        java.lang.String arcStateFirstText = null;
        java.lang.String arcStateThirdText = null;
        java.lang.String arcStateSecondText = null;

        // Mask 0x6 excludes bit 0x1. When only the toolbar changed, 0x1 & 0x6 is 0, so the arc
        // texts are neither read nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null arcState leaves all three strings null, and they are still applied below.
                if (arcState != null) {
                    // read arcState.firstText
                    arcStateFirstText = arcState.getFirstText();
                    // read arcState.thirdText
                    arcStateThirdText = arcState.getThirdText();
                    // read arcState.secondText
                    arcStateSecondText = arcState.getSecondText();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, arcStateFirstText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, arcStateSecondText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, arcStateThirdText);
        }
        // Runs after this layout's own texts, on every pass, whatever the bits were.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Every variable id is reported as unknown, so arcState is set only through setArcState.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
