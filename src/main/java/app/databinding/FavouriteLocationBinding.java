/*
 * Binds the favourite-locations panel: it resolves the inflated views, shows the progress view
 * only while the bound Resource is loading, and sends button clicks to the bound HomeFragment's
 * openSearch. Setters and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits in one locked step and updates only the views
 * whose inputs changed. Bit 1 marks the location, bit 2 the load state and bit 4 a full rebind,
 * which also attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import callback.ClickHandler;
import data.Resource;
import ui.home.HomeFragment;

public class FavouriteLocationBinding extends BaseFavouriteLocationBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    private final ConstraintLayout rootLayout;
    private final ConstraintLayout motionLayout;

    private final android.view.View.OnClickListener buttonClickListener;

    private long dirtyFlags = -1;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.progress_wheel, 3);
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_label_favourite_location, 4);
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.separator_1, 5);
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.recyclerview, 6);
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_no_data_favourite_location, 7);
    }

    public FavouriteLocationBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 2 hold the tagged root, inner ConstraintLayout and button, and 3 to 7
        // hold the views found through viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FavouriteLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (View) bindings[3], (RecyclerView) bindings[6], (View) bindings[5], (TextView) bindings[4], (TextView) bindings[7]);

        this.dirtyFlags = -1L;

        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.motionLayout = (ConstraintLayout) bindings[1];
        this.motionLayout.setTag(null);

        setRootTag(root);

        // Built once with this binding as listener and source id 1; onClick ignores the id.
        this.buttonClickListener = new ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLocation(HomeFragment data) {
        this.location = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Only bit 1 is set, and executeBindings tests only bits 2 and 4, so a new location alone
        // changes no view; a click reads the field when it happens.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLoadState(Resource data) {
        this.loadState = data;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        synchronized (this) {
            // Reading and clearing in one locked block means a bit set by a setter afterwards
            // survives for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Resource loadState = this.loadState;
        int progressVisibility = 0;
        long loadStateDirty = 0L;

        boolean isLoading = false;

        // Example: after setLoadState alone, flags is 2, so 2 & 6 is nonzero and visibility is
        // recomputed, while 2 & 4 is zero and the listener is left alone. After invalidateAll,
        // flags is 4 and both steps run.
        loadStateDirty = flags & 6L;
        if (loadStateDirty != 0L) {
            // A null Resource counts as not loading, so the progress view is hidden.
            if (loadState != null) {
                isLoading = (loadState.status == Resource.Status.LOADING);
            }

            if (loadStateDirty != 0L) {
                if (isLoading) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            // the progress view is only shown while loading
            progressVisibility = isLoading ? View.VISIBLE : View.GONE;
        }

        if ((flags & 4L) != 0L) {
            this.actionButton.setOnClickListener(this.buttonClickListener);
        }

        loadStateDirty = flags & 6L;
        if (loadStateDirty != 0L) {
            this.progressView.setVisibility(progressVisibility);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        HomeFragment homeFragment = this.location;
        if (homeFragment != null)
            homeFragment.openSearch();
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
