/*
 * Binds a summary row to an AlertItem, switching between a header form that shows only the label
 * and a normal form that shows the title and detail. executeBindings takes and clears the dirty
 * bits under the lock and reads the item's header flag and texts. When bit 1 or bit 2 is set, it
 * writes all texts through BindingAdapters.setText and sets the visibilities. Value and subtitle
 * texts are written, but their visibility is never changed here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import calendar.AlertItem;

public class SummaryBinding extends BaseSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Only the guideline is found by id, in slot 6; slots 0 to 5 are the tagged root and
        // texts.
        viewsWithIds.put(com.talvalin.bruneiweather.R.id.guideline3, 6);
    }

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers set which view fills which field: slot 5 is the value text, 4 the
        // subtitle and 3 the detail.
        super(bindingComponent, root, 0, (Guideline) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);

        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelContainer.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);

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
            // Bit 2 lies inside the mask of 3 tested in executeBindings, so a full invalidation
            // rewrites every text and visibility.
            this.mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String detailText = null;
        int titleVisibility = 0;
        String valueText = null;
        boolean isHeader = false;
        String subtitleText = null;
        int labelVisibility = 0;
        String titleText = null;
        int detailVisibility = 0;

        long flags = 0L;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AlertItem item = this.item;

        long itemDirty = 0L;
        itemDirty = flags & 3L;
        // Example: after invalidateAll, flags is 2 and 2 & 3 is 2, so the item is read again from
        // the field.
        if (itemDirty != 0L) {
            // A null item leaves isHeader false and all texts null, so the row takes the normal
            // form with null texts passed on.
            if (item != null) {
                isHeader = item.isHeader();
                valueText = item.getValue();
                subtitleText = item.getSubtitle();
                titleText = item.getTitle();
                detailText = item.getDetail();
            }

            if (itemDirty != 0L) {
                if (isHeader) {
                    flags |= 8L;
                    flags |= 32L;
                } else {
                    flags |= 4L;
                    flags |= 16L;
                }
            }

            // header items show the label and hide the title and detail texts
            labelVisibility = isHeader ? View.VISIBLE : View.GONE;
            // Title and detail are always the inverse of the label.
            titleVisibility = isHeader ? View.GONE : View.VISIBLE;
            detailVisibility = isHeader ? View.GONE : View.VISIBLE;
        }

        // Same mask as above, so the views are touched only in a pass where the item values were
        // recomputed.
        if ((flags & 3L) != 0L) {
            this.labelContainer.setVisibility(labelVisibility);

            BindingAdapters.setText(this.titleText, titleText);
            this.titleText.setVisibility(titleVisibility);

            BindingAdapters.setText(this.valueText, valueText);

            BindingAdapters.setText(this.subtitleText, subtitleText);

            BindingAdapters.setText(this.detailText, detailText);
            this.detailText.setVisibility(detailVisibility);
        }
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
