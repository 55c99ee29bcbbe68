/*
 * Binds a coordinator screen made of a collapsing toolbar, a recycler list and an included
 * transparent toolbar layout, with no variables of its own. Its only work is keeping the included
 * toolbar binding in step with itself. Invalidation, pending checks and binding passes are all
 * forwarded to the child, and a change the child reports through local field 0 marks this binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ToolbarCoordinatorBindingImpl extends BaseRecyclerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in total. The include inside the view at slot 1 is placed in slot 2 as a
        // toolbar_transparent binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"toolbar_transparent"}, new int[]{2}, new int[]{R.layout.toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // The container and the recycler view carry no binding tag, so they are placed by view id
        // in slots 3 and 4.
        sViewsWithIds.put(R.id.container_root, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    @NonNull
    private final CoordinatorLayout rootCoordinator;
    @NonNull
    private final CollapsingToolbarLayout toolbar2;
    private long mDirtyFlags = -1L;

    public ToolbarCoordinatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private ToolbarCoordinatorBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                          @NonNull View root,
                                          @NonNull
                                          Object[] bindings
    ) {
        // localFieldCount of 1 reserves a single observed field, local id 0, which is used for the
        // included toolbar binding.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (ToolbarTransparentBinding) bindings[2]
        );
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.toolbar2 = (CollapsingToolbarLayout) bindings[1];
        this.toolbar2.setTag(null);
        // Makes this binding the child's container, so a rebind that the child requests is routed
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 exists, so any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarInclude((ToolbarTransparentBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeToolbarInclude(ToolbarTransparentBinding toolbarInclude, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged.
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
        // The flags are cleared without being read, because no view in this binding depends on
        // them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked as well, so a pending toolbar update keeps this binding reported as
        // pending even when its own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also reaches the included toolbar.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
