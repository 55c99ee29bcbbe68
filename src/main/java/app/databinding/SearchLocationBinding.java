/*
 * Binds the favourite-location search screen: it resolves the inflated views into the base class's
 * fields, keeps the included toolbar as a nested binding, and sends taps on the search icon to the
 * bound activity's clearSearch. Dirty bit 1 records a toolbar change, bit 2 a new activity and bit
 * 4 a full invalidation. executeBindings takes and clears them under the lock, attaches the icon
 * listener when bit 4 is set, then runs the toolbar's bindings. invalidateAll also invalidates the
 * toolbar, and hasPendingBindings counts its pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickHandler;

import com.talvalin.bruneiweather.R;
import com.talvalin.bruneiweather.v2.activities.home.SearchFavouriteLocationActivity;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.pnikosis.materialishprogress.ProgressWheel;

public class SearchLocationBinding extends SearchFavouriteLocationBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final CoordinatorLayout mboundView0;
    private final CollapsingToolbarLayout mboundView1;
    /**
     * Built once with this binding as listener and source id 1; onClick ignores the id.
     */
    private final android.view.View.OnClickListener mCallback11;
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 1, the collapsing toolbar, holds one include of toolbar_transparent, whose binding
        // goes into slot 3.
        includes.setIncludes(1, new String[] { "toolbar_transparent" }, new int[] { 3 }, new int[] { R.layout.toolbar_transparent });
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 16; slots 0 to 3 are filled from the layout's tags and the
        // include.
        viewsWithIds.put(R.id.container_root, 4);
        viewsWithIds.put(R.id.img_contour_map, 5);
        viewsWithIds.put(R.id.container_search_bar, 6);
        viewsWithIds.put(R.id.img_search, 7);
        viewsWithIds.put(R.id.et_search, 8);
        viewsWithIds.put(R.id.recycler_view, 9);
        viewsWithIds.put(R.id.progress_wheel, 10);
        viewsWithIds.put(R.id.container_footer, 11);
        viewsWithIds.put(R.id.container_logo, 12);
        viewsWithIds.put(R.id.guideline_logo_divider, 13);
        viewsWithIds.put(R.id.img_logo_jawi, 14);
        viewsWithIds.put(R.id.img_logo_map, 15);
        viewsWithIds.put(R.id.img_logo_title, 16);
    }

    public SearchLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private SearchLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed field is the toolbar binding. Each array slot is cast to the type the
        // base constructor expects, so reordering either the id map or this call moves views into
        // the wrong fields.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[12], (ScrollView) bindings[4], (ConstraintLayout) bindings[6], (TextInputEditText) bindings[8], (Guideline) bindings[13], (ImageView) bindings[2], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[16], (ImageView) bindings[7], (ProgressWheel) bindings[10], (RecyclerView) bindings[9], (ToolbarTransparentBinding) bindings[3]);

        this.mDirtyFlags = -1L;
        this.iconSearch.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);

        // Without this registration, the toolbar's changes would not reach onFieldChange as local
        // field id 0.
        setContainedBinding(this.toolbar);

        setRootTag(root);

        this.mCallback11 = new ClickHandler(this, 1);
        // Sets bit 4 so the first pass attaches the icon listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeToolbar(ToolbarTransparentBinding toolbar, int fieldId) {
        // Only toolbar field id 0 marks bit 1; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(SearchFavouriteLocationActivity activity) {
        this.activity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        // Bit 2 is not tested in executeBindings, so a new activity changes no view; onClick reads
        // the field at tap time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // the click listener is only attached on a full rebind
        if ((flags & 4L) != 0L) {
            this.iconSearch.setOnClickListener(this.mCallback11);
        }

        // Runs on every pass, whatever bits were set, so the toolbar's pending work completes with
        // this binding's.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        SearchFavouriteLocationActivity searchFavouriteLocationActivity = this.activity;

        // Before an activity is set, a tap does nothing.
        if (searchFavouriteLocationActivity != null) {
            searchFavouriteLocationActivity.clearSearch();
        }
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
