/*
 * Binds a collapsing-toolbar screen whose only data-bound part is an included transparent toolbar,
 * so its work is keeping that toolbar binding in step. The constructor maps the views into a
 * five-slot array and hands the scroll view, recycler view and toolbar binding to
 * BaseRecyclerBinding. It then registers the toolbar as a contained binding. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own dirty bits and then pass
 * through to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CollapsingRecyclerBinding extends BaseRecyclerBinding {

    /**
     * Layouts included in this binding.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new IncludedLayouts(5);

    private static final SparseIntArray VIEW_IDS;

    static {
        // The toolbar_transparent include sits under the view at slot 1, the collapsing toolbar.
        // Its binding is stored in slot 2, the index the constructor casts to
        // ToolbarTransparentBinding.
        INCLUDES.setIncludes(1, new String[]{"toolbar_transparent"}, new int[]{2}, new int[]{R.layout.toolbar_transparent});
        VIEW_IDS = new SparseIntArray();
        // The container and the recycler are found by id and go into slots 3 and 4, the indices
        // the constructor casts for the scroll view and the recycler.
        VIEW_IDS.put(R.id.container_root, 3);
        VIEW_IDS.put(R.id.recycler_view, 4);
    }

    private long dirtyFlags = -1;
    private final CoordinatorLayout coordinatorLayout;
    private final CollapsingToolbarLayout collapsingToolbar;

    public CollapsingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private CollapsingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the toolbar binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1, (NestedScrollView) bindings[3],
                (RecyclerView) bindings[4], (ToolbarTransparentBinding) bindings[2]);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clears all bits without reading them. Nothing here depends on which change happened, and
        // the toolbar's bindings are run on every pass anyway.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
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
        synchronized (this) {
            // 0x2 is the full-invalidate bit and 0x1 marks a toolbar change. Either one only makes
            // hasPendingBindings return true until the next pass.
            dirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only toolbar field 0 is recorded. Any other field id returns false and leaves the bits
     * untouched.
     */
    private boolean onToolbarChanged(ToolbarTransparentBinding ToolbarTransparentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
