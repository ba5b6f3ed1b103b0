/*
 * Interpolates gradient colors between keyframes, writing each result into one shared
 * GradientColor, so every getValue call returns the same instance.
 */
package unnamed;

import java.util.List;

public class GradientColorKeyframeAnimation extends KeyframeAnimation<GradientColor> {
  public final GradientColor colorValue;

  public GradientColorKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    super(keyframes);
    int initialColorsSize = 0;
    GradientColor startValue = keyframes.get(0).startValue;
    if (startValue != null) {
      initialColorsSize = startValue.getSize();
    }
    // Arrays are sized from the first keyframe's start value, zero if it is null.
    colorValue = new GradientColor(new float[initialColorsSize], new int[initialColorsSize]);
  }

  @Override
  public GradientColor getValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    colorValue.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return colorValue;
  }
}
