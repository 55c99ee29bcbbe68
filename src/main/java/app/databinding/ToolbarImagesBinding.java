/*
 * Binds a screen made of a collapsing toolbar, a scroll container and four image views, with no
 * data variables. It maps eight slots from the inflated layout and passes the scroll view, the
 * four images and the included toolbar binding to ForecastBaseBinding2. Its remaining work is
 * forwarding invalidation and rebinds to that toolbar. Bit 0x1 records a toolbar change and bit
 * 0x2 records a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarImagesBinding extends ForecastBaseBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;

    private long dirtyFlags = -1L;

    static {
        // Eight slots. Slot 0 is the root, slot 1 is the collapsing toolbar that hosts the include
        // kept at slot 2, slot 3 is the NestedScrollView, and slots 4 to 7 are the images iv_1 to
        // iv_4.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{ "toolbar_transparent"},
                new int[]{ 2 },
                new int[]{ R.layout.toolbar_transparent });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 3);
        sViewsWithIds.put(R.id.iv_1, 4);
        sViewsWithIds.put(R.id.iv_2, 5);
        sViewsWithIds.put(R.id.iv_3, 6);
        sViewsWithIds.put(R.id.iv_4, 7);
    }

    public ToolbarImagesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ToolbarImagesBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // One observed local field, the toolbar binding, which is why onFieldChange handles only
        // local id 0.
        super(bindingComponent, root, 1,
                ((NestedScrollView) bindings[3]),
                ((ImageView) bindings[4]),
                ((ImageView) bindings[5]),
                ((ImageView) bindings[6]),
                ((ImageView) bindings[7]),
                ((ToolbarTransparentBinding) bindings[2]));
        this.coordinatorRoot = ((CoordinatorLayout) bindings[0]);
        this.coordinatorRoot.setTag(null);
        this.collapsingToolbar = ((CollapsingToolbarLayout) bindings[1]);
        this.collapsingToolbar.setTag(null);
        // Registers the included toolbar as a contained binding of this one.
        setContainedBinding(this.toolbarBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 2 is the full-invalidation bit; while it is set, hasPendingBindings reports true until
        // executeBindings runs.
        synchronized (this) {
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized (this) {
                    // Records the toolbar change and returns true, which asks the base to schedule
                    // a rebind.
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there are no variables; the only real work is running the
        // toolbar's pending bindings.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
