/*
 * Binds a UV-index screen: a collapsing toolbar with an included transparent-toolbar layout, a
 * line chart, a five-step scale of labels and indicator images, and an about section. Only one
 * view, textSecond, receives data: the address from the sun-time variable. Bit 1 of mDirtyFlags
 * marks a toolbar change, bit 2 new sun-time data and bit 4 a full invalidation. executeBindings
 * reads mask 6 and then always runs the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import model.SunTimeViewModel;

import com.talvalin.bruneiweather.R;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class UvIndexBinding extends AbstractSunTimeBinding {
    /**
     * Records that the view in slot 1 contains the toolbar layout, whose binding takes slot 3.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 4 to 31 for the chart, the labels, the scale and the thumb images, none of
     * which carry bound data.
     */
    private static final SparseIntArray sViewsWithIds;
    private final CollapsingToolbarLayout mboundView0;
    private final CoordinatorLayout mboundView00;
    private long mDirtyFlags;

    public UvIndexBinding(DataBindingComponent bindingComponent, View root) {
        // 32 slots: the root, the collapsing toolbar, the title, the included binding, and 28
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private UvIndexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not passed in numeric order: 31 and 30 come before 5, and 25 to 29 come before
        // 20 to 24. The superclass parameter order, not the slot number, decides which field
        // receives each view.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[4], (ConstraintLayout) bindings[8], (Guideline) bindings[9], (LineChart) bindings[6], (ToolbarTransparentBinding) bindings[3], (TextView) bindings[31], (TextView) bindings[2], (TextView) bindings[30], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[18], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[19], (ImageView) bindings[25], (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[28], (ImageView) bindings[29], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23], (ImageView) bindings[24]);
        // Every bit is set until invalidateAll, below, reduces the flags to 4.
        this.mDirtyFlags = -1;
        this.mboundView00 = (CoordinatorLayout) bindings[0];
        this.mboundView00.setTag(null);
        this.mboundView0 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.containerToolbar);
        this.textSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Sized to the same 32 slots that mapBindings fills.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes = includes;
        includes.setIncludes(1, new String[]{"toolbar_transparent"}, new int[]{3}, new int[]{R.layout.toolbar_transparent});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container_root, 4);
        sViewsWithIds.put(R.id.tv_label_date, 5);
        sViewsWithIds.put(R.id.line_chart, 6);
        sViewsWithIds.put(R.id.tv_label_local_time, 7);
        sViewsWithIds.put(R.id.container_uv_index_scale, 8);
        sViewsWithIds.put(R.id.guideline_mid_uv_index, 9);
        sViewsWithIds.put(R.id.tv_label_scale_1, 10);
        sViewsWithIds.put(R.id.tv_label_scale_description_1, 11);
        sViewsWithIds.put(R.id.tv_label_scale_2, 12);
        sViewsWithIds.put(R.id.tv_label_scale_description_2, 13);
        sViewsWithIds.put(R.id.tv_label_scale_3, 14);
        sViewsWithIds.put(R.id.tv_label_scale_description_3, 15);
        sViewsWithIds.put(R.id.tv_label_scale_4, 16);
        sViewsWithIds.put(R.id.tv_label_scale_description_4, 17);
        sViewsWithIds.put(R.id.tv_label_scale_5, 18);
        sViewsWithIds.put(R.id.tv_label_scale_description_5, 19);
        sViewsWithIds.put(R.id.uv_index_thumb_background_1, 20);
        sViewsWithIds.put(R.id.uv_index_thumb_background_2, 21);
        sViewsWithIds.put(R.id.uv_index_thumb_background_3, 22);
        sViewsWithIds.put(R.id.uv_index_thumb_background_4, 23);
        sViewsWithIds.put(R.id.uv_index_thumb_background_5, 24);
        sViewsWithIds.put(R.id.uv_index_thumb_active_1, 25);
        sViewsWithIds.put(R.id.uv_index_thumb_active_2, 26);
        sViewsWithIds.put(R.id.uv_index_thumb_active_3, 27);
        sViewsWithIds.put(R.id.uv_index_thumb_active_4, 28);
        sViewsWithIds.put(R.id.uv_index_thumb_active_5, 29);
        sViewsWithIds.put(R.id.tv_label_about, 30);
        sViewsWithIds.put(R.id.tv_about, 31);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding object, int fieldId) {
        // Only fieldId 0 sets bit 1. That bit is outside mask 6, so a toolbar change alone does
        // not rewrite the address.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setSunTimeData(SunTimeViewModel sunTimeData) {
        this.sunTimeData = sunTimeData;
        synchronized (this) {
            // Bit 2 lies in mask 6, so the next pass rereads the address.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String sunTimeDataAddresses = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Cleared inside the lock, so a setter that runs mid-pass sets bits for the next pass.
            this.mDirtyFlags = 0;
        }
        SunTimeViewModel sunTimeData = this.sunTimeData;
        // For example, flags 2 & 6 = 2, so the address is read. With a null sunTimeData it stays
        // null and is still passed to setText.
        if ((dirtyFlags & 6) != 0 && sunTimeData != null) {
            sunTimeDataAddresses = sunTimeData.getAddress();
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setText(this.textSecond, sunTimeDataAddresses);
        }
        ViewDataBinding.executeBindingsOn(this.containerToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, even when this binding's own flags are
        // zero.
        if (this.containerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes mask 6; the toolbar binding is invalidated separately on the next line.
            this.mDirtyFlags = 4;
        }
        this.containerToolbar.invalidateAll();
        requestRebind();
    }
    /**
     * No variable is accepted by id; setSunTimeData is the only setter defined here.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
