/*
 * Binds a list of locations, with title and subtitle labels above it, to a ForecastViewModel.
 * Subclasses fill in the views and implement setData to store the model and trigger the rebind
 * that writes its title into a label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import model.ForecastViewModel;

public abstract class BaseLocationListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View separatorView;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    protected ForecastViewModel data;

    /**
     * The int is passed to the base as the count of observed fields.
     */
    protected BaseLocationListBinding(Object bindingComponent, View view, int i,
                                      RecyclerView recyclerView,
                                      View separatorView,
                                      TextView titleLabel,
                                      TextView subtitleLabel) {
        super(bindingComponent, view, i);
        this.recyclerView = recyclerView;
        this.separatorView = separatorView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    public abstract void setData(ForecastViewModel data);
}
