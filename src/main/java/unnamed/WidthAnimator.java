/*
 * Width animation helper: expandWidth grows a view's layout width from 0 to its current measured
 * width over 400 ms.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/*******************************************************************************
 * 函数说明： 宽动画
 *******************************************************************************/
public class WidthAnimator {

    /** 动画时长-毫秒 */
    public static final int ANIMATION_DURATION = 400;

    /**
     * 宽-动画展开
     */
    public static void expandWidth(View view) {
        // 这里的view是你想要展开宽度动画的视图
        if (view == null) {
            return;
        }

        // getWidth is read at call time, so a view that has not been laid out yet has width 0 and
        // the animation stays at 0. The end value is a fixed pixel width, for example 300.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, view.getWidth());
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        valueAnimator.setDuration(ANIMATION_DURATION);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                // Without layout params, every frame is skipped. Otherwise each frame sets the
                // width, for example 150 at the 200 ms midpoint of a 300-pixel expansion.
                if (layoutParams != null) {
                    layoutParams.width = animatedValue;
                    view.setLayoutParams(layoutParams);
                }
            }
        });
        valueAnimator.start();
    }

}
