package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a layout with a scroll view, a recycler view
 * and an included transparent toolbar.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {

    /**
     * ScrollView.
     */
    public final NestedScrollView scrollView;

    /**
     * RecyclerView.
     */
    public final RecyclerView recyclerView;

    /**
     * Binding of the included toolbar_transparent layout.
     */
    public final ToolbarTransparentBinding toolbarBinding;

    /**
     * Stores the view references found in the layout. The base class uses localFieldCount to size
     * its observer slots, so it must cover every observed field, the included toolbar binding
     * among them.
     */
    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                  NestedScrollView scrollView, RecyclerView recyclerView,
                                  ToolbarTransparentBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }
}
