/*
 * Horizontal scroll view holding one LinearLayout strip of tab views, built from a
 * NewsPagerAdapter's page titles. Clicking a tab sets the pager's current item. A page callback
 * registered on the pager restyles the tabs and scrolls the chosen one toward the center, then
 * forwards each event to an optional outside listener. setViewPager must run after the pager has
 * its adapter, because the tabs are built from it then.
 */
package com.quatatec.news.widget.tablayout2;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnenix.weather.R;
import com.quatatec.news.adapter.NewsPagerAdapter;
import com.pelvivel.galnenix.weather.modules.widget.viewpager2.CustomerViewPager2;

/**
 * 横向滚动的频道栏，与 CustomerViewPager2 联动：点击频道翻页，翻页时选中对应频道
 */
public class SmartTabLayout2 extends HorizontalScrollView {
    /**
     * The only direct child of the scroll view; every tab is a child of this strip, so tab index
     * equals page index.
     */
    private final LinearLayout mTabStrip;
    private CustomerViewPager2 mViewPager;
    private CustomerViewPager2.OnPageChangeCallback mListener;

    public SmartTabLayout2(Context context) {
        this(context, null);
    }

    public SmartTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabStrip = new LinearLayout(context);
        mTabStrip.setOrientation(LinearLayout.HORIZONTAL);
        // WRAP_CONTENT width lets the strip grow wider than the view so the tabs can scroll
        // sideways.
        addView(mTabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnPageChangeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        mListener = listener;
    }

    public View getTabAt(int position) {
        return mTabStrip.getChildAt(position);
    }

    public void setViewPager(CustomerViewPager2 viewPager) {
        mViewPager = viewPager;
        mTabStrip.removeAllViews();
        // With any other adapter type the strip stays empty, though the pager is still stored so
        // clicks and the field refer to it.
        if (!(viewPager.getAdapter() instanceof NewsPagerAdapter)) {
            return;
        }
        NewsPagerAdapter adapter = (NewsPagerAdapter) viewPager.getAdapter();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View tab = inflater.inflate(R.layout.news_hot_tab_item, mTabStrip, false);
            ((TextView) tab.findViewById(R.id.tab_title)).setText(adapter.getPageTitle(i));
            // Copied into a final local so each click listener keeps its own page index, not the
            // loop variable.
            final int position = i;
            tab.setOnClickListener(v -> mViewPager.setCurrentItem(position));
            mTabStrip.addView(tab);
        }
        viewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mListener != null) {
                    mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Restyling happens before the outside listener is called, so it sees the new
                // selection already drawn.
                select(position);
                if (mListener != null) {
                    mListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener != null) {
                    mListener.onPageScrollStateChanged(state);
                }
            }
        });
        // Draws the initial selection, since registering the callback does not fire onPageSelected
        // for the page already showing.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            View tab = mTabStrip.getChildAt(i);
            TextView title = tab.findViewById(R.id.tab_title);
            boolean selected = i == position;
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Selected tabs get bold text, the blue color and a visible background; the others get
            // normal text with the theme color, and their background is INVISIBLE rather than
            // GONE, so the layout does not shift.
            title.setTextColor(getResources().getColor(selected ? R.color.color_2A81FF : R.color.app_theme_text_color));
            tab.findViewById(R.id.layout_bg_animation).setVisibility(selected ? VISIBLE : INVISIBLE);
        }
        View tab = mTabStrip.getChildAt(position);
        if (tab != null) {
            // Centers the tab: left minus half the view plus half the tab. For example, left 500,
            // tab width 100 and view width 400 give 500 − 200 + 50 = 350; the value is clamped at
            // 0 for tabs near the start. A position with no tab skips the scroll.
            smoothScrollTo(Math.max(0, tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2), 0);
        }
    }
}
