/*
 * Holds typed references to the views of one favourite-location list row, together with the
 * FavouriteLocation it shows. Rows are created through the static inflate methods, which inflate
 * the row layout through ViewDataBinding and cast the result to this type. setItem is abstract, so
 * a subclass stores the item and updates the views from it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.button.MaterialButton;
import model.FavouriteLocation;

/**
 * Abstract because it declares setItem and the binding logic without implementing them.
 */
public abstract class ListItemFavouriteLocationBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton removeButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout actionsLayout;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineMiddle;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatImageView arrowImage;
    /**
     * Typed as a plain View, so any view type in the layout fits this field.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final SwipeRevealLayout swipeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Holds the last item given to setItem, which may be null. This class only declares it, and a
     * subclass assigns it.
     */
    protected FavouriteLocation mItem;
    /**
     * The row's views are passed in by the subclass in this parameter order and stored once; the
     * fields are final.
     */
    protected ListItemFavouriteLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton removeButton
        , ConstraintLayout contentLayout
        , ConstraintLayout actionsLayout
        , Guideline guidelineStart
        , Guideline guidelineMiddle
        , Guideline guidelineEnd
        , AppCompatImageView iconImage
        , AppCompatImageView arrowImage
        , View divider
        , SwipeRevealLayout swipeLayout
        , TextView titleText
        , TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.removeButton = removeButton;
        this.contentLayout = contentLayout;
        this.actionsLayout = actionsLayout;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Accepts null, so a row can be bound with no item.
     */
    public abstract void setItem(@Nullable FavouriteLocation Item);
    /**
     * Uses the default component registered with DataBindingUtil, so callers need not supply one.
     */
    @NonNull
    public static ListItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * As with LayoutInflater, when attachToRoot is false root only supplies layout parameters and
     * the row is not added to it.
     */
    @NonNull
    @Deprecated
    public static ListItemFavouriteLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the binding registered for this layout id is a subclass of
        // this type.
        return (ListItemFavouriteLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_favourite_location, root, attachToRoot, component);
    }
}
