/*
 * Concrete binding for the animated image screen that maps 14 view slots, one of them an included
 * toolbar binding, and keeps a bit set of pending changes. setModel and toolbar changes set bits
 * and request a rebind. executeBindings then copies and clears the bits under a lock and shows the
 * model's message in the slot-2 text view only when the status is ERROR. On every pass it also
 * lets the toolbar run its own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import data.Resource;

public class GifViewBindingImpl extends GifViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has 14 slots, matching mapBindings below; setIncludes records that the view in
        // slot 1 contains the toolbar_transparent include, whose binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[] { "toolbar_transparent" }, new int[] { 3 },
                new int[] { R.layout.toolbar_transparent });
        // View ids for slots 4 to 13; slots 0 to 2 are found through their layout tags, which the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 4);
        sViewsWithIds.put(R.id.guideline6, 5);
        sViewsWithIds.put(R.id.progress_wheel, 6);
        sViewsWithIds.put(R.id.gesture_layout, 7);
        sViewsWithIds.put(R.id.gif_iv, 8);
        sViewsWithIds.put(R.id.tv_explanation, 9);
        sViewsWithIds.put(R.id.controls_container, 10);
        sViewsWithIds.put(R.id.toggle_play, 11);
        sViewsWithIds.put(R.id.iv_play_disabled, 12);
        sViewsWithIds.put(R.id.container_legends, 13);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1 view, the one that contains the included toolbar.
     */
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView11;
    private final TextView mboundView2;

    public GifViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns an array of 14 views indexed
        // by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private GifViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, the toolbar binding, which onFieldChange handles as
        // local field 0. Each argument picks its slot from the tables above, e.g. containerLegends
        // comes from slot 13.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[10]
                , (com.alexvasilkov.gestures.views.GestureFrameLayout) bindings[7]
                , (pl.droidsonroids.gif.GifImageView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (com.pnikosis.materialishprogress.ProgressWheel) bindings[6]
                , (androidx.appcompat.widget.AppCompatToggleButton) bindings[11]
                , (app.databinding.ToolbarTransparentBinding) bindings[3]
                , (android.widget.TextView) bindings[9]
                );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the toolbar binding as contained by this binding.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        // Replaces the all-ones starting value of the flags with the initial flag, so the first
        // pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work also includes anything waiting inside the toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned, not ORed. 4 (bit 0x4) falls inside the 0x6 mask of
            // executeBindings, so the next pass updates the message view even when no model has
            // been set.
            mDirtyFlags = 4;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.databinding.ToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports a change; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(Resource model) {
        this.mModel = model;
        // Bit 0x2 marks the model dirty; 14 is the property id announced to observers before the
        // rebind is requested.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // this pass runs sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Resource model = mModel;
        // model.status
        Resource.Status modelStatus = null;
        // model.message
        java.lang.String modelMessage = null;
        // model.status == ERROR
        boolean isModelStatusERROR = false;
        // visibilityError
        int visibilityError = 0;

        // Mask 0x6 covers the model bit and the initial bit; a toolbar-only change (0x1) skips the
        // model reads.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model leaves the status null, which is not ERROR, so the message is null and
            // the view is GONE.
            if (model != null) {
                // read model.status
                modelStatus = model.status;
                // read model.message
                modelMessage = model.message;
            }
            // read model.status == ERROR
            isModelStatusERROR = (modelStatus) == (Resource.Status.ERROR);


            // Bits 0x10 and 0x8 record which branch of the visibility expression applied; this
            // method does not read them afterwards.
            if((dirtyFlags & 0x6L) != 0) {
                if(isModelStatusERROR) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read visibilityError
            visibilityError = (isModelStatusERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.mboundView2, modelMessage);
            this.mboundView2.setVisibility(visibilityError);
        }
        // Runs on every pass, whatever the flags, so the toolbar's pending bindings are flushed
        // along with this binding.
        executeBindingsOn(toolbarLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarLayout
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.status == ERROR ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.status == ERROR ? View.VISIBLE : View.GONE
    flag mapping end*/
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
