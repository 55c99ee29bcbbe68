/*
 * Holds the four views of an important-link list item and inflates that layout through data
 * binding. The three-argument inflate uses the default binding component and delegates to the
 * four-argument form, which inflates R.layout.list_item_important_link and casts the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talvalin.bruneiweather.R;

public abstract class ListItemImportantLinkBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView linkText;

  /**
   * Stores the divider, icon, title and link views handed in by the concrete binding; the argument
   * order must match the declared parameters.
   */
  protected ListItemImportantLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView icon, TextView titleText, TextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.icon = icon;
    this.titleText = titleText;
    this.linkText = linkText;
  }

  /**
   * Standard inflater contract: root may be null, and attachToRoot decides whether the new view is
   * added to it.
   */
  public static ListItemImportantLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemImportantLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so this inflate only ever produces the important-link item.
    return (ListItemImportantLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_important_link, root, attachToRoot, bindingComponent);
  }
}
