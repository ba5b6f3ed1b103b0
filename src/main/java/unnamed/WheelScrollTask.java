/*
 * Timer step for a fling on a WheelView. Each run moves the wheel by velocity/100, reduces the
 * speed by 20, and posts message 1000 to the view's handler. Once the speed falls to 20 or less,
 * it cancels the scroll and sends 2000 instead.
 */
package unnamed;

import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

	public final WheelView wheelView;
	public final float initialVelocity;
	// marks that the velocity has not been taken from the fling yet
	public float velocity = 2.1474836E09F;

	public WheelScrollTask(WheelView wheelView,float velocityY) {
		this.wheelView = wheelView;
		this.initialVelocity = velocityY;
	}

	@Override
	public final void run() {
		if (velocity == 2.1474836E09F) {
			// The speed is capped at 2000 in either direction; for example, 3500 becomes 2000,
			// which moves 20 per step.
			if (Math.abs(initialVelocity) > 2000F) {
				velocity = initialVelocity > 0.0F ? 2000.0F : -2000.0F;
			} else {
				velocity = initialVelocity;
			}
		}
		if (Math.abs(velocity) >= 0.0F && Math.abs(velocity) <= 20F) {
			wheelView.cancelScroll();
			wheelView.getHandler().sendEmptyMessage(2000);
			return;
		}
		int i = (int) (velocity / 100F);
		wheelView.setTotalScrollY(wheelView.getTotalScrollY() - (float) i);
		// Without looping, passing the first or last item clamps the scroll to that limit and sets
		// a speed of ±40. That speed reaches the stop threshold after one more run, which moves
		// nothing.
		if (!wheelView.isLoop()) {
			float itemHeight = wheelView.getItemHeight();
			float top = (-wheelView.getInitPosition()) * itemHeight;
			float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
			if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
				top = wheelView.getTotalScrollY() + (float) i;
			} else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
				bottom = wheelView.getTotalScrollY() + (float) i;
			}

			if (wheelView.getTotalScrollY() <= top) {
				velocity = 40F;
				wheelView.setTotalScrollY((int) top);
			} else if (wheelView.getTotalScrollY() >= bottom) {
				wheelView.setTotalScrollY((int) bottom);
				velocity = -40F;
			}
		}
		if (velocity < 0.0F) {
			velocity += 20F;
		} else {
			velocity -= 20F;
		}
		wheelView.getHandler().sendEmptyMessage(1000);
	}
}
