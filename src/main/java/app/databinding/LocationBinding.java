/*
 * Binds one LocationCoordinates item to a list row so that the row's label text shows the item's
 * label. setItem stores the item, sets a dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits under the lock, and it writes the label only when the item bit or the
 * full-invalidate bit is set. The row observes no fields and accepts no variables by id, so
 * onFieldChange and setVariable always report no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talvalin.bruneiweather.R;

import model.LocationCoordinates;

public class LocationBinding extends ListItemLocationSearchResultBinding {

    @Nullable
    private static final IncludedLayouts NO_INCLUDES = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the image is looked up by id, into slot 2. Slot 0 is the root and slot 1 the label,
        // matching the casts in the constructor.
        VIEW_IDS.put(R.id.img_location, 2);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout constraintRoot;

    public LocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, NO_INCLUDES, VIEW_IDS));
    }

    private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (TextView) bindings[1]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(LocationCoordinates item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LocationCoordinates item = this.item;

        java.lang.String itemLabel = null;
        // Bit 0x1 comes from setItem and 0x2 from invalidateAll, so the mask 0x3 covers both. A
        // null item leaves itemLabel null, which clears the label text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemLabel = item.getLabel();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textLabel, itemLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed in. After the constructor's call, the -1 start
            // value is gone and only the full-rebind bit remains until the next setItem.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
        }
        return result;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
