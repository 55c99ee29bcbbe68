/*
 * Holds an icon and a label view for one location search result, with an abstract setItem for its
 * LocationCoordinates. The static inflate methods create it from a layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

import model.LocationCoordinates;

public abstract class ListItemLocationSearchResultBinding extends ViewDataBinding {

    protected ListItemLocationSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView imageIcon
            , android.widget.TextView textLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.textLabel = textLabel;
    }
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final android.widget.TextView textLabel;
    protected LocationCoordinates item;

    public abstract void setItem(LocationCoordinates item);

    /**
     * Inflates list_item_location_search_result with the given component and casts the result.
     * attachToRoot decides whether the new view is added to root.
     */
    @Deprecated
    public static ListItemLocationSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListItemLocationSearchResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_location_search_result, root, attachToRoot, component);
    }

    /**
     * Delegates to the other overload, passing the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static ListItemLocationSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
