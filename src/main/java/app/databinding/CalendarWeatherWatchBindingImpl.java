/*
 * Concrete binding for the one-icon calendar layout. It has no variables and no observed fields,
 * so binding work reduces to clearing a dirty flag. Construction maps one view slot, tags the root
 * and marks everything dirty. executeBindings then only resets the flag, and hasPendingBindings
 * reports whether that reset is still outstanding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CalendarWeatherWatchBindingImpl extends CalendarWeatherWatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's call to invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;

    public CalendarWeatherWatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // A bindings array of size 1 is enough because the icon is the layout root at slot 0, so
        // no includes or id lookups are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
                sIncludes, sViewsWithIds));
    }

    private CalendarWeatherWatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root,
                                            @NonNull
                                            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[0]
        );
        // The tag that the layout used to locate this view during mapping is cleared, which leaves
        // the view's tag free for other use.
        this.icon.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * With no declared variables, this rejects every id by returning false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
