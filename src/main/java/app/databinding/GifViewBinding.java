/*
 * Holds typed references to the views of the animated image screen, including the gesture frame,
 * the image view, the play toggle, the progress wheel and the included toolbar binding. A subclass
 * supplies the views through the protected constructor. It also implements setModel, which
 * supplies the resource that drives binding updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.pnikosis.materialishprogress.ProgressWheel;

import pl.droidsonroids.gif.GifImageView;

import data.Resource;

public abstract class GifViewBinding extends ViewDataBinding {
  public final ConstraintLayout containerLegends;

  public final ConstraintLayout containerRoot;

  public final LinearLayout controlsContainer;

  public final GestureFrameLayout gestureLayout;

  public final GifImageView gifImageView;

  public final Guideline guideline;

  public final ImageView ivPlayDisabled;

  public final ProgressWheel progressWheel;

  public final AppCompatToggleButton toggleAnimation;

  /**
   * Binding of the included transparent toolbar layout, not a plain view.
   */
  public final ToolbarTransparentBinding toolbarLayout;

  public final TextView tvExplanation;

  /**
   * Resource last passed to setModel, read during binding.
   */
  protected Resource mModel;

  /**
   * Each parameter is assigned to the field of the same name, in this order; a subclass must pass
   * the views in this exact sequence.
   */
  protected GifViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ConstraintLayout containerLegends, ConstraintLayout containerRoot, LinearLayout controlsContainer,
    GestureFrameLayout gestureLayout, GifImageView gifImageView, Guideline guideline,
    ImageView ivPlayDisabled, ProgressWheel progressWheel, AppCompatToggleButton toggleAnimation,
    ToolbarTransparentBinding toolbarLayout, TextView tvExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLegends = containerLegends;
    this.containerRoot = containerRoot;
    this.controlsContainer = controlsContainer;
    this.gestureLayout = gestureLayout;
    this.gifImageView = gifImageView;
    this.guideline = guideline;
    this.ivPlayDisabled = ivPlayDisabled;
    this.progressWheel = progressWheel;
    this.toggleAnimation = toggleAnimation;
    this.toolbarLayout = toolbarLayout;
    this.tvExplanation = tvExplanation;
  }

  public abstract void setModel(Resource model);
}
