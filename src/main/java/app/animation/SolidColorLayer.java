/*
 * Strokes a path in a color driven by an animation built from the stroke model, while the cap,
 * join, miter, opacity, width and dash settings go to the superclass. The color animation, and any
 * color-filter animation later made from a callback, is registered with the owning layer and
 * reports updates back to this object. draw copies the current color and filter into the shared
 * paint before the superclass draws. addValueCallback lets callers override the color, or set,
 * replace or clear the filter.
 */
package app.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import app.animator.CallbackValueAnimation;
import app.animator.ColorAnimation;
import app.animator.ValueAnimation;
import app.layer.BaseLayer;
import app.property.AnimationProperty;
import app.shape.StrokeModel;
import app.value.ValueCallback;

public class SolidColorLayer extends BaseStrokeContent {

  private final ValueAnimation<Integer, Integer> colorAnimation;
  private ValueAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
  private final BaseLayer baseLayer;
  private final boolean hidden;
  private final String layerName;

  public SolidColorLayer(com.airbnb.lottie.LottieDrawable lottieDrawable, BaseLayer baseLayer, StrokeModel layerModel) {
    super(lottieDrawable, baseLayer, layerModel.getCapType().toPaintCap(), layerModel.getJoinType().toPaintJoin(),
        layerModel.getMiterLimit(), layerModel.getOpacity(), layerModel.getWidth(), layerModel.getLineDashPattern(),
        layerModel.getDashOffset());
    this.baseLayer = baseLayer;
    this.layerName = layerModel.getName();
    this.hidden = layerModel.isHidden();
    // The animation is created, listened to and registered with the layer in that order, so the
    // layer drives its progress and each change notifies this content.
    colorAnimation = layerModel.getColor().createAnimation();
    colorAnimation.addUpdateListener(this);
    baseLayer.addAnimation(colorAnimation);
  }

  @Override
  public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    // Hidden content draws nothing, not even through the superclass.
    if (hidden) {
      return;
    }
    // The cast requires the model's color animation to be a ColorAnimation; any other type throws
    // ClassCastException here.
    this.paint.setColor(((ColorAnimation) colorAnimation).getIntValue());
    // Without a filter animation the paint has no color filter; clearing the callback removed it.
    if (colorFilterAnimation != null) {
      this.paint.setColorFilter(colorFilterAnimation.getValue());
    }
    super.draw(canvas, parentMatrix, parentAlpha);
  }

  @Override
  public String getName() {
    return layerName;
  }

  @Override
  public <T> void addValueCallback(T property, ValueCallback<T> callback) {
    super.addValueCallback(property, callback);
    if (property == AnimationProperty.COLOR) {
      colorAnimation.setValueCallback((ValueCallback<Integer>) callback);
    } else if (property == AnimationProperty.COLOR_FILTER) {
      // The previous filter animation is detached from the layer first, so replacing or clearing
      // the callback leaves no old animation driving updates.
      if (colorFilterAnimation != null) {
        baseLayer.removeAnimation(colorFilterAnimation);
      }

      if (callback == null) {
        colorFilterAnimation = null;
        // The cleared filter is taken off the paint too, so later draws no longer use it.
        this.paint.setColorFilter(null);
      } else {
        colorFilterAnimation = new CallbackValueAnimation<>((ValueCallback<ColorFilter>) callback);
        colorFilterAnimation.addUpdateListener(this);
        baseLayer.addAnimation(colorFilterAnimation);
      }
    }
  }
}
