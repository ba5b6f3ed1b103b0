/*
 * Immutable rectangle definition holding a name, animated position and size, a corner radius
 * animator and a hidden flag. toContent turns it into a RectangleContent bound to a drawable and a
 * layer.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class RectangleShape implements ShapeContent {
  public final String name;
  public final AnimatableValue<PointF, PointF> position;
  public final AnimatableValue<PointF, PointF> size;
  public final FloatAnimator cornerRadius;
  public final boolean hidden;

  public RectangleShape(String name,
      AnimatableValue<PointF, PointF> position,
      AnimatableValue<PointF, PointF> size,
      FloatAnimator cornerRadius,
      boolean hidden) {
    this.name = name;
    this.position = position;
    this.size = size;
    this.cornerRadius = cornerRadius;
    this.hidden = hidden;
  }

  @Override public Content toContent(
      LottieDrawable drawable, Layer layer) {
    // Each call creates a new content object; the shape's fields are shared by reference, not
    // copied.
    return new RectangleContent(drawable, layer, this);
  }

  public FloatAnimator getCornerRadius() {
    return cornerRadius;
  }

  public String getName() {
    return name;
  }

  public AnimatableValue<PointF, PointF> getPosition() {
    return position;
  }

  public AnimatableValue<PointF, PointF> getSize() {
    return size;
  }

  public boolean isHidden() {
    return hidden;
  }

  @Override public String toString() {
    // Only position and size are printed; the name, corner radius and hidden flag are left out.
    return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
  }
}
