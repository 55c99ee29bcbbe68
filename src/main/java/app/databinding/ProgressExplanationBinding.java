/*
 * Binds a Resource load state and a DetailInfo item to a detail screen that has an error title, a
 * detail text, a hint text and an included transparent toolbar. setState and setItem each store
 * their value, set one dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits under the lock and updates only the views whose inputs changed. The toolbar is a contained
 * binding, so invalidation, pending checks and execution all reach it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import data.Resource;
import model.DetailInfo;

public class ProgressExplanationBinding extends ForecastBaseBinding {

    /**
     * Layouts included in this binding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new IncludedLayouts(11);

    /**
     * The SparseIntArray objects contains
     * mapping of layout element ids.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        // The toolbar_transparent include sits under the view at slot 1, the collapsing toolbar.
        // Its binding lands in slot 5, which the constructor passes up as toolbarBinding.
        INCLUDES.setIncludes(1, new String[]{"toolbar_transparent"}, new int[]{5}, new int[]{R.layout.toolbar_transparent});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.container_root, 6);
        VIEW_IDS.put(R.id.progress_wheel, 7);
        VIEW_IDS.put(R.id.iv_radar, 8);
        VIEW_IDS.put(R.id.tv_explanation, 9);
        VIEW_IDS.put(R.id.guideline6, 10);
    }

    /**
     * The long object contains
     * mapped values of layout that
     * bind with this class, which has
     * the initial and current state.
     */
    private long dirtyFlags = -1;

    /**
     * The root layout for this binding class
     */
    private final CoordinatorLayout coordinatorLayout;

    private final CollapsingToolbarLayout collapsingToolbar;

    /**
     * TextView showing the state message on error
     */
    private final TextView titleView;

    public ProgressExplanationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_IDS));
    }

    private ProgressExplanationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot casts must follow the superclass parameter order. localFieldCount 1 reserves
        // local field 0 for the toolbar binding, which is the id onFieldChange switches on.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[6],
                (Guideline) bindings[10], (ImageView) bindings[8], (ProgressWheel) bindings[7],
                (ToolbarTransparentBinding) bindings[5],
                (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[2]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        // Making the toolbar a contained binding is why executeBindings and hasPendingBindings
        // here also run and query the toolbar.
        setContainedBinding(this.toolbarBinding);
        this.detailText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This sets bit 0x4. setItem uses 0x2, invalidateAll uses 0x8 and a toolbar change uses 0x1.
     */
    @Override
    public void setState(Resource state) {
        this.viewState = state;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setItem(DetailInfo item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailInfo item = this.item;
        java.lang.String itemText = null;
        int errorVisibility = 0;
        int contentVisibility = 0;

        String stateMessage = null;
        Resource state = this.viewState;
        Resource.Status status = null;

        // The mask 0xa means the item bit (0x2) or the full-invalidate bit (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                itemText = item.getText();
            }
        }
        // The mask 0xc means the state bit or the full-invalidate bit. With ERROR and a message,
        // titleView is VISIBLE and shows that message. With LOADING, the title is GONE and the
        // detail and hint texts are GONE. With a null state, status is null, so the title is GONE
        // with null text and the content is VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            if (state != null) {
                status = state.status;
                stateMessage = state.message;
            }
            boolean statusError = status == Resource.Status.ERROR;
            boolean statusLoading = status == Resource.Status.LOADING;
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= statusError ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= statusLoading ? 0x80L : 0x40L;
            }
            errorVisibility = statusError ? View.VISIBLE : View.GONE;
            contentVisibility = statusLoading ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.detailText, itemText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, stateMessage);
            this.titleView.setVisibility(errorVisibility);
            this.detailText.setVisibility(contentVisibility);
            this.hintText.setVisibility(contentVisibility);
        }
        // This runs on every pass whatever the bits are, so the toolbar bit 0x1 needs no branch of
        // its own here.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the contained toolbar has changes it has
        // not applied yet.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resets to the full bit and also invalidates the toolbar, so one call refreshes both.
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only toolbar field 0 marks this binding dirty and returns true. Any other id is ignored.
     */
    private boolean onToolbarChanged(ToolbarTransparentBinding ToolbarTransparentBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
