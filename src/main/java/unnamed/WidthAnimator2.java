/*
 * Animates a view open horizontally by rewriting its layout width on each animation frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Grows a view's width from 0 to its measured width.
 */
public class WidthAnimator2 {
    public static void expandWidth(final View view) {
        if (view == null) {
            return;
        }
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A laid-out width is used when it is positive; otherwise the measured width is used, so a
        // view measured at 240 animates from 0 to 240 over 300 ms.
        int target = view.getWidth() > 0 ? view.getWidth() : view.getMeasuredWidth();
        ValueAnimator animator = ValueAnimator.ofInt(0, target);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A view without layout params gets no width change on that frame.
            if (params != null) {
                params.width = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
    }
}
