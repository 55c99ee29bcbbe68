/*
 * Declares view references for a zoomable image screen: a ZoomageView for the image, a
 * ProgressWheel, a title TextView, layout containers and an included toolbar. A Resource serves as
 * the bindable model, set through the abstract setViewModel that a concrete subclass provides.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import com.jsibbold.zoomage.ZoomageView;
import com.pnikosis.materialishprogress.ProgressWheel;

import data.Resource;

public abstract class ZoomImageBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected Resource viewModel;
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressWheel progressWheel;

  /**
   * The included toolbar is held as its own binding rather than a View, so its views and bindings
   * are reached through this object.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ZoomageView imageView;

  protected ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout rootLayout, Guideline guideline,
      ProgressWheel progressWheel, ToolbarTransparentBinding toolbarLayout, TextView titleView,
      ZoomageView imageView) {
    // The superclass is initialised with component, root and field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.progressWheel = progressWheel;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.imageView = imageView;
  }

  public abstract void setViewModel(@Nullable Resource viewModel);
}
