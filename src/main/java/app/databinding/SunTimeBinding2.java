/*
 * Binds one list row from a FavouriteLocation: an icon resource and two strings are read from the
 * item and written to the row's views. setListItem sets bit 1 of mDirtyFlags and invalidateAll
 * sets bit 2. executeBindings acts when either bit is present (mask 3) and clears the flags first,
 * under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import model.FavouriteLocation;

import com.talvalin.bruneiweather.R;

public class SunTimeBinding2 extends AbstractWeatherItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no binding logic to slots 4 to 9; the bound views in slots 0 to 3
     * are found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public SunTimeBinding2(DataBindingComponent bindingComponent, View root) {
        // A 10-slot array covers the four tagged views and the six id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SunTimeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (Guideline) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[3], (View) bindings[9], (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with 2.
        this.mDirtyFlags = -1;
        this.iconSunset.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTemperature.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_content, 4);
        sViewsWithIds.put(R.id.guideline_1, 5);
        sViewsWithIds.put(R.id.guideline_2, 6);
        sViewsWithIds.put(R.id.guideline_3, 7);
        sViewsWithIds.put(R.id.img_arrow_go_suntime, 8);
        sViewsWithIds.put(R.id.separator, 9);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setListItem(FavouriteLocation listItem) {
        this.listItem = listItem;
        synchronized (this) {
            // Bit 1 passes mask 3, so the next pass rereads all three values from the new item.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int itemTimeIcon = 0;
        String itemTimeLabel = null;
        String itemTime = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FavouriteLocation listItem = this.listItem;
        // With a null item the values stay 0 and null, and are still written by the block below.
        if ((dirtyFlags & 3) != 0 && listItem != null) {
            // The icon and subtitle lookups need a Context, which is taken from the root view.
            itemTimeIcon = listItem.getIcon(getRoot().getContext());
            itemTimeLabel = listItem.getSubTitle(getRoot().getContext());
            itemTime = listItem.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            // The title goes into textTemperature and the subtitle into textValue; the field names
            // do not match the getters.
            this.iconSunset.setImageResource(itemTimeIcon);
            BindingAdapters.setText(this.textTemperature, itemTime);
            BindingAdapters.setText(this.textValue, itemTimeLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, which alone passes mask 3 and rewrites every bound view.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
    /**
     * No variable is accepted by id; setListItem is the only entry point.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
