/*
 * Concrete binding for a scrolling layout with a collapsing toolbar and an included transparent
 * toolbar. It has no variables and exists to keep the child toolbar binding in step. Invalidation,
 * pending-binding checks and binding passes are forwarded to the child, and a change the child
 * reports under local field 0 sets bit 0x1 here.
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

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarScrollBindingImpl extends ToolbarScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0, the collapsing toolbar at 1, the included toolbar_transparent
        // binding at 2 and the scroll container at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"toolbar_transparent"}, new int[]{2}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // The scroll container is found by its view id, not by a tag.
        sViewsWithIds.put(R.id.container_root, 3);
    }

    @NonNull
    private final CoordinatorLayout rootCoordinator;
    /**
     * Holds the private collapsing toolbar from slot 1, which is separate from the public
     * toolbarBinding child.
     */
    @NonNull
    private final CollapsingToolbarLayout toolbar;
    private long mDirtyFlags = -1L;

    public ToolbarScrollBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ToolbarScrollBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                     @NonNull View root,
                                     @NonNull
                                     Object[] bindings
    ) {
        // localFieldCount of 1 reserves the one observed field, local id 0, for the child binding.
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[3]
                , (ToolbarTransparentBinding) bindings[2]
        );
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.toolbar = (CollapsingToolbarLayout) bindings[1];
        this.toolbar.setTag(null);
        // Makes this binding the child's container, so rebinds that the child requests pass
        // through here.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarBinding((ToolbarTransparentBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarTransparentBinding toolbarBinding, int fieldId) {
        // Any field id other than 0 returns false and sets no flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Executes the child's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are 0.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Forwarded so that a full refresh also reaches the toolbar's views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
