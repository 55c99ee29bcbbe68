/*
 * Binds a pinch-to-zoom screen whose footer text shows the view model's message and is visible
 * only when that Resource's status is ERROR, while an included toolbar binding is rebound
 * alongside it. The constructor maps the inflated views into slots, registers the toolbar as a
 * contained binding and calls invalidateAll. After that, setViewModel and toolbar changes set bits
 * in dirtyFlags and executeBindings consumes them. Bit 0x1 marks a toolbar change, 0x4 a new view
 * model and 0x8 a full invalidation, and the footer is rewritten only when 0x4 or 0x8 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import adapters.BindingAdapters;
import data.Resource;

public class ActivityPinchZoomBinding extends ZoomImageBinding  {

    /**
     * Slot 1, the collapsing toolbar, includes the toolbar_transparent layout, whose binding is
     * stored in slot 3 of the 10-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1, new String[] {"toolbar_transparent"},
                new int[] {3}, new int[] {R.layout.toolbar_transparent});
        // Views found by id land in slots 4 to 9; slots 0 to 2 come from views carrying binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 4);
        sViewsWithIds.put(R.id.progress_wheel, 5);
        sViewsWithIds.put(R.id.zoomage_view, 6);
        sViewsWithIds.put(R.id.container_pinch_to_zoom, 7);
        sViewsWithIds.put(R.id.tv_footer, 8);
        sViewsWithIds.put(R.id.guideline6, 9);
    }

    public ActivityPinchZoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPinchZoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange handles. The arguments follow the parent constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (com.pnikosis.materialishprogress.ProgressWheel) bindings[5]
                , (app.databinding.ToolbarTransparentBinding) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (com.jsibbold.zoomage.ZoomageView) bindings[6]
                );
        this.rootLayout2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // These three views were found by their binding tags, so each tag is cleared once the view
        // has been picked up.
        this.rootLayout2.setTag(null);
        this.collapsingToolbar = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.tvFooter = (android.widget.TextView) bindings[2];
        this.tvFooter.setTag(null);
        // Registers the toolbar as a contained binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 remains, so the next pass treats everything as changed: 0x8 & 0xc =
                // 0x8, so the footer is rebound.
                dirtyFlags = 0x8L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar binding also counts, because executeBindings rebinds it through
        // executeBindingsOn.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedProgress((app.databinding.ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedProgress(app.databinding.ToolbarTransparentBinding IncludedProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A toolbar change sets only 0x1, and 0x1 & 0xc = 0, so the footer is left
                        // alone and only the toolbar is rebound.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource resource = this.viewModel;
        java.lang.String viewModelMessage = null;
        Resource.Status resourceStatus = null;
        boolean isShowFooterTextView = false;
        int footerVisibility = 0;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves status and message null. Null is not ERROR, so a null
                // message is passed to BindingAdapters.setText and the footer is set to View.GONE.
                if (resource != null) {
                    // read viewModel.status
                    resourceStatus = resource.status;
                    // read viewModel.message
                    viewModelMessage = resource.message;
                }


                // read viewModel.status == Status.ERROR
                isShowFooterTextView = (resourceStatus) == (Resource.Status.ERROR);
            if((dirtyFlags & 0xcL) != 0) {
                if(isShowFooterTextView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.status == Status.ERROR ? View.VISIBLE : View.GONE
                footerVisibility = isShowFooterTextView ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setText(this.tvFooter, viewModelMessage);
            this.tvFooter.setVisibility(footerVisibility);
        }
        executeBindingsOn(toolbarLayout);
    }
    private  long dirtyFlags = 0xffffffffffffffffL;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout2;
    private final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    private final android.widget.TextView tvFooter;

    @Override
    public void setViewModel(Resource Model) {
        // The view model is stored before 0x4 is set, so the rebind that requestRebind schedules
        // reads the new value.
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Returns false for every id, so the view model reaches this binding only through
     * setViewModel.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
