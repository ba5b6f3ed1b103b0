/*
 * Timer task that performs one frame of a wheel fling on each run. Each run moves the wheel's
 * total scroll by a tenth of the remaining velocity, at least one unit in the direction of its
 * sign. The view's handler is sent 1000 after each move and 3000 when the fling ends.
 */
package unnamed;

import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.TimerTask;

/**
 * Smooth scrolling task
 *
 */
public final class WheelScrollTask2 extends TimerTask {
    public int velocity;

    public final WheelView wheelView;

    public int initialVelocity;

    public int step = 0;

    //构造函数
    public WheelScrollTask2(WheelView wheelView, int initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks "not started"; the first run replaces it with initialVelocity.
        velocity = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = initialVelocity;
        }
        //每次滚动剩余速度的十分之一，最少滚动1
        step =  (int)(velocity * 0.1f);
        // The step is at least one unit in the direction of the velocity. From 50 the steps go 5,
        // 4 (from 4.5), and so on, until the velocity reaches 9, after which each run moves one
        // unit.
        if (step == 0) {
            if (velocity < 0) {
                step = -1;
            } else {
                step = 1;
            }
        }
        // A remaining speed of 1 or less ends the fling before any move is applied.
        if (Math.abs(velocity) <= 1) {
            wheelView.b();
            //3000: 滚动结束消息
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        }
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

        //超过了下边界或者上边界
        if (!wheelView.j()) {
            float itemHeight = wheelView.getItemHeight();
            //上边界
            float top = -wheelView.getInitPosition() * itemHeight;
            //下边界
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Example: item height 40, initial position 2 and 10 items give top -80 and bottom
            // 280. Reaching either one undoes this step and ends the fling.
            if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                wheelView.b();
                wheelView.getHandler().sendEmptyMessage(3000);
                return;
            }
        }
        //1000: 刷新视图消息
        wheelView.getHandler().sendEmptyMessage(1000);
        // Subtracting the applied step is what makes each later step smaller.
        velocity -= step;
    }
}
