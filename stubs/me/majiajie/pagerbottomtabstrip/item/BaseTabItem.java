// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by Maven Central): a tab
// view of the bottom bar; the bar tells it when it becomes checked or unchecked.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void setChecked(boolean checked);
}
