/*
 * Binds a location list header to a ForecastViewModel. setData stores the model, sets dirty bit 1
 * and requests a rebind, and executeBindings then writes the model's title into titleLabel through
 * BindingAdapters.setText. invalidateAll sets bit 2, and a pass runs the title update whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import model.ForecastViewModel;

public class LocationListBinding extends BaseLocationListBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.tv_label_title, 2);
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.separator_1, 3);
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.recyclerview, 4);
    }

    public LocationListBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 and 1 are the tagged root and title label, and 2 to 4 come from the id
        // map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private LocationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleLabel is the tagged view in slot 1, while subtitleLabel is the view with id
        // tv_label_title.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (View) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);

        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(ForecastViewModel item) {
        this.data = item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0L;
        // Reading and clearing in one locked block keeps a bit set by a later setData for the next
        // pass.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        long dataDirty = 0L;
        String title = null;

        ForecastViewModel data = this.data;

        // Example: after setData, flags is 1 and 1 & 3 is 1, so the title is rewritten; after
        // invalidateAll, flags is 2 and the title is rewritten from whatever data is current.
        dataDirty = flags & 3L;
        if (dataDirty != 0L &&
                data != null) {
            title = data.getTitle();
        }

        // Runs even when data is null, passing a null title; how that shows depends on
        // BindingAdapters.setText.
        if (dataDirty != 0L) {
            BindingAdapters.setText(this.titleLabel, title);
        }
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
