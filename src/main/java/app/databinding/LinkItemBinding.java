/*
 * Fills one row from a HourlyForecast: an icon resource, a time string and a value string, with
 * the value view hidden when its text is empty. setItem and invalidateAll only set dirty bits and
 * request a rebind; executeBindings later reads the item once and updates all three views. No
 * observable fields are tracked, so the row refreshes only through setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import model.HourlyForecast;

public class LinkItemBinding extends HourlyWeatherItemBinding  {

    /**
     * Both null: mapBindings fills the four slots without included layouts or id-only views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The 4 slots hold the root at 0 and the three bound views at 1 to 3.
     */
    public LinkItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LinkItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setItem(@Nullable HourlyForecast item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconDrawableValue = 0;
        int valueTextVisibility = 0;
        HourlyForecast item = mItem;
        java.lang.String valueTextValue = null;
        java.lang.String timeText = null;

        // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is non-zero, so all three
        // views are rebound. With a null item, the icon resource stays 0 and both texts stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item!=null) {
                // Icon and value text are resolved with the root view's context.
                iconDrawableValue = item.getIconResource(getRoot().getContext());
                timeText = item.getTime();
                valueTextValue = item.getValueText(getRoot().getContext());
            }
            boolean valueTextEmpty = false;
            // A null value text counts as not empty, so the value view stays visible with no text;
            // only an empty string hides it.
            if (valueTextValue != null) {
                valueTextEmpty = valueTextValue.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= valueTextEmpty ? 0x8L : 0x4L;
            }
            // an empty value text hides its view
            valueTextVisibility = valueTextEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.icon.setImageResource(iconDrawableValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextValue);
            this.valueText.setVisibility(valueTextVisibility);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeText);
        }
    }
    /**
     * Starts as all ones, then the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
