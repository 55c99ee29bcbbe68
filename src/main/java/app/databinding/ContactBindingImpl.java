/*
 * Binds the contact screen layout, which has no data variables. It maps twelve view slots from the
 * inflated tree and hands eight buttons, the scroll container and the included toolbar binding to
 * DetailBaseBinding. After that it only forwards invalidation and rebinds to the toolbar. Bit 0x1
 * marks a change of the included toolbar and bit 0x2 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.talvalin.bruneiweather.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ContactBindingImpl extends DetailBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long dirtyFlags = -1L;

    static {
        // Twelve slots. Slot 0 is the root CoordinatorLayout, slot 1 is the
        // CollapsingToolbarLayout that hosts the include stored at slot 2, and slots 3 to 11 are
        // the views listed by id below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{ "toolbar_transparent"},
                new int[]{ 2 },
                new int[]{ R.layout.toolbar_transparent });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_root, 3);
        sViewsWithIds.put(R.id.btn_address, 4);
        sViewsWithIds.put(R.id.btn_phone, 5);
        sViewsWithIds.put(R.id.btn_email, 6);
        sViewsWithIds.put(R.id.btn_web, 7);
        sViewsWithIds.put(R.id.btn_facebook, 8);
        sViewsWithIds.put(R.id.btn_ig, 9);
        sViewsWithIds.put(R.id.btn_youtube, 10);
        sViewsWithIds.put(R.id.btn_telegram, 11);
    }

    public ContactBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContactBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The eight buttons go in the order the base constructor expects, which is not their slot
        // order (4, 6, 8, 9, 5, 11, 7, 10), followed by the ScrollView from slot 3 and the toolbar
        // binding.
        super(bindingComponent, root, 1,
                ((TextView) bindings[4]),
                ((TextView) bindings[6]),
                ((TextView) bindings[8]),
                ((TextView) bindings[9]),
                ((TextView) bindings[5]),
                ((TextView) bindings[11]),
                ((TextView) bindings[7]),
                ((TextView) bindings[10]),
                ((ScrollView) bindings[3]),
                ((ToolbarTransparentBinding) bindings[2]));
        this.coordinatorRoot = ((CoordinatorLayout) bindings[0]);
        // Clears the binding tag that mapBindings read to locate this view.
        this.coordinatorRoot.setTag(null);
        this.collapsingToolbar = ((CollapsingToolbarLayout) bindings[1]);
        this.collapsingToolbar.setTag(null);
        // Links the included toolbar binding to this one as a child binding.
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
        // Checked outside the lock: pending work in the included toolbar also counts as pending
        // work here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the toolbar too, so a full rebind reaches the included layout.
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
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }

    /**
     * Returns false for every id, because this layout declares no variables.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
