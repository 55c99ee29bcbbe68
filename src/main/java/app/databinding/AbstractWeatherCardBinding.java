/*
 * Declares an abstract data binding base for a card with a nested scroll view, a progress wheel, a
 * recycler view, and title and subtitle texts. A subclass supplies the views through the
 * constructor and implements setItem for a CalendarEventResponse and setLoadState for a Resource,
 * both nullable. Matching protected fields are available to hold those values.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pnikosis.materialishprogress.ProgressWheel;

import calendar.CalendarEventResponse;
import data.Resource;

public abstract class AbstractWeatherCardBinding extends ViewDataBinding {

    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textSubtitle;

    protected CalendarEventResponse item;

    protected Resource loadState;

    /**
     * Stores each argument in the same-named field without checks; localFieldCount is handed to
     * ViewDataBinding.
     */
    protected AbstractWeatherCardBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
                              NestedScrollView scrollView, ProgressWheel progressWheel, RecyclerView recyclerView, TextView textTitle, TextView textSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.progressWheel = progressWheel;
        this.recyclerView = recyclerView;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    public abstract void setItem(@Nullable CalendarEventResponse item);

    public abstract void setLoadState(@Nullable Resource loadState);

}
