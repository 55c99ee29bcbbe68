/*
 * Holds the views of a favourite-locations panel: a button, a progress view, a list, a separator,
 * and header and empty labels. It also holds two inputs that a subclass binds: the HomeFragment
 * that handles the button and the Resource whose status drives the progress view. Subclasses
 * receive the resolved views through the constructor and implement both setters to store the value
 * and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import data.Resource;
import ui.home.HomeFragment;

public abstract class BaseFavouriteLocationBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final View progressView;
    public final RecyclerView recyclerView;
    public final View separatorView;
    public final TextView headerLabel;
    public final TextView emptyLabel;
    /**
     * Subclasses read this at click time rather than binding it into any view.
     */
    protected HomeFragment location;
    protected Resource loadState;

    protected BaseFavouriteLocationBinding(Object bindingComponent, View root, int localFieldCount,
                                           MaterialButton actionButton,
                                           View progressView,
                                           RecyclerView recyclerView,
                                           View separatorView,
                                           TextView headerLabel,
                                           TextView emptyLabel) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
        this.headerLabel = headerLabel;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setLocation(HomeFragment location);

    public abstract void setLoadState(Resource loadState);
}
