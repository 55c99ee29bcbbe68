/*
 * Wraps a trim model as content. Its start, end and offset become animations driven by the layer,
 * and a change to any of them is relayed to every listener added through addUpdateListener.
 * Consumers read the three animations and the trim type; setContents ignores the surrounding
 * contents.
 */
package app.animation;

import java.util.ArrayList;
import java.util.List;

import app.animator.ValueAnimation;
import app.layer.BaseLayer;
import app.shape.TrimPathModel;

public class TrimPath implements Content, ValueAnimation.UpdateListener {

  private final String name;
  private final boolean hidden;
  private final List<ValueAnimation.UpdateListener> listeners = new ArrayList<>();
  private final TrimPathModel.Type type;
  private final ValueAnimation<?, Float> start;
  private final ValueAnimation<?, Float> end;
  private final ValueAnimation<?, Float> offset;

  public TrimPath(BaseLayer layer, TrimPathModel trimPath) {
    name = trimPath.getName();
    hidden = trimPath.isHidden();
    type = trimPath.getType();
    start = trimPath.getStart().createAnimation();
    end = trimPath.getEnd().createAnimation();
    offset = trimPath.getOffset().createAnimation();

    // Each of the three animations is both registered with the layer and observed, so one update
    // from any of them fires onValueChanged once.
    layer.addAnimation(start);
    layer.addAnimation(end);
    layer.addAnimation(offset);
    start.addUpdateListener(this);
    end.addUpdateListener(this);
    offset.addUpdateListener(this);
  }

  void addUpdateListener(ValueAnimation.UpdateListener listener) {
    listeners.add(listener);
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override
  public void onValueChanged() {
    // Listeners are called in the order they were added; a listener added twice is called twice.
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Do nothing
  }

  public ValueAnimation<?, Float> getStart() {
    return start;
  }

  public ValueAnimation<?, Float> getEnd() {
    return end;
  }

  public ValueAnimation<?, Float> getOffset() {
    return offset;
  }

  TrimPathModel.Type getType() {
    return type;
  }
}
