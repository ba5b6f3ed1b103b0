package com.comm.widget.title;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnenix.weather.R;

/**
 * A page's title bar: a back arrow on the left and the title in the middle. The arrow closes the
 * page, or calls the page's own listener when it set one. The setters take colour resources and
 * return the bar, so they can be chained.
 */
public class CommonTitleLayout extends RelativeLayout {
    public final ImageView mLeftBack;
    public final TextView mMiddleTitle;
    public SpecialLeftFinishListener mSpecialLeftFinishListener;

    public CommonTitleLayout(Context context) {
        this(context, null);
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 44 dp to pixels, e.g. 132 px at density 3. The value sizes the button's square
        // and the bar's minimum height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        mLeftBack = new ImageView(context);
        mLeftBack.setImageResource(R.drawable.comm_title_back);
        // CENTER keeps the icon at its own size in the middle of the square rather than scaling
        // it.
        mLeftBack.setScaleType(ImageView.ScaleType.CENTER);
        mLeftBack.setContentDescription("返回");
        LayoutParams backParams = new LayoutParams(size, size);
        backParams.addRule(ALIGN_PARENT_START);
        backParams.addRule(CENTER_VERTICAL);
        addView(mLeftBack, backParams);
        mMiddleTitle = new TextView(context);
        mMiddleTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mMiddleTitle.setSingleLine();
        mMiddleTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred on the whole bar, not on the room beside the button.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mMiddleTitle, titleParams);
        // This is only a minimum, so a taller height from the parent layout still wins.
        setMinimumHeight(size);
        // The listener field is read at click time, so setSpecialLeftFinish can be called after
        // construction and takes effect on the next click.
        mLeftBack.setOnClickListener(v -> {
            if (mSpecialLeftFinishListener != null) {
                mSpecialLeftFinishListener.specialLeftOption();
            } else if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public CommonTitleLayout setMiddleTitle(String title) {
        mMiddleTitle.setText(title);
        return this;
    }

    public CommonTitleLayout setMiddleTitleColor(int colorRes) {
        mMiddleTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CommonTitleLayout setLeftBackColor(int colorRes) {
        // The colour filter tints the arrow drawable, keeping its shape but painting it in the
        // given colour.
        mLeftBack.setColorFilter(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    public CommonTitleLayout setBgColor(int colorRes) {
        setBackgroundColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * Passing null brings back finishing the Activity on a click.
     */
    public CommonTitleLayout setSpecialLeftFinish(SpecialLeftFinishListener listener) {
        mSpecialLeftFinishListener = listener;
        return this;
    }

    /** What the back arrow does instead of closing the page. */
    public interface SpecialLeftFinishListener {
        void specialLeftOption();
    }
}
