/*
 * Base binding for a scrolling screen. It exposes the NestedScrollView and the binding of an
 * included transparent toolbar, so callers reach the toolbar's views through that child.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarScrollBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Both references are final and are assigned only here.
     */
    protected ToolbarScrollBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull NestedScrollView scrollContainer, @NonNull ToolbarTransparentBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.scrollContainer = scrollContainer;
        this.toolbarBinding = toolbarBinding;
    }

    @NonNull
    public final ToolbarTransparentBinding toolbarBinding;

}
