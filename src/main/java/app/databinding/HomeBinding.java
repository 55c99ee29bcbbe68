/*
 * Binds the home screen layout, which has no variables of its own: it maps the inflated views into
 * the base class's typed fields and wires the included toolbar in as a nested binding. All work is
 * passed through to that toolbar. invalidateAll invalidates it too, hasPendingBindings reports its
 * pending state, and executeBindings runs its bindings after clearing this binding's flags. A
 * toolbar change under field id 0 sets bit 1, and invalidateAll sets bit 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class HomeBinding extends BaseHomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    private final CoordinatorLayout rootLayout;
    private final CollapsingToolbarLayout collapsingToolbar;
    private long mDirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.IncludedLayouts(17);
        // Marks slot 1, the collapsing toolbar, as holding one include of the toolbar_transparent
        // layout, whose binding goes to slot 2.
        includes.setIncludes(1, new String[] { "toolbar_transparent" }, new int[] { 2 }, new int[] { R.layout.toolbar_transparent });
        viewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 16; slots 0 to 2 are the root, the collapsing toolbar and the
        // included toolbar binding.
        viewsWithIds.put(R.id.container_root, 3);
        viewsWithIds.put(R.id.guideline, 4);
        viewsWithIds.put(R.id.btn_metar_taf, 5);
        viewsWithIds.put(R.id.imageView, 6);
        viewsWithIds.put(R.id.metar_taf, 7);
        viewsWithIds.put(R.id.btn_psi_reading, 8);
        viewsWithIds.put(R.id.imageView2, 9);
        viewsWithIds.put(R.id.psi_reading, 10);
        viewsWithIds.put(R.id.btn_edarussalam, 11);
        viewsWithIds.put(R.id.imageView3, 12);
        viewsWithIds.put(R.id.textView2, 13);
        viewsWithIds.put(R.id.btn_sun_moon_rise, 14);
        viewsWithIds.put(R.id.imageView4, 15);
        viewsWithIds.put(R.id.sun_moon_rise, 16);
    }

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed field is the toolbar binding. The slot numbers decide which view lands
        // in which field, so titleText is the view with id textView2 and imageView1 is the one
        // with id imageView.
        super(bindingComponent, root, 1, (View) bindings[11], (View) bindings[5], (View) bindings[8], (View) bindings[14], (ScrollView) bindings[3], (Guideline) bindings[4], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[12], (ImageView) bindings[15], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[16], (TextView) bindings[13], (ToolbarTransparentBinding) bindings[2]);

        this.mDirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);

        // Registering the toolbar makes its changes arrive in onFieldChange with local field id 0.
        setContainedBinding(this.toolbar);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are clear.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings in the same pass, since this binding has no views of
        // its own to update.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
