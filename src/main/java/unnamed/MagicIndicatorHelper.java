/*
 * Builds a MagicIndicator tab strip for a ViewPager from a list of titles. setup must run first:
 * it stores the indicator and pager and creates a CommonNavigator. That navigator's adapter makes
 * one scaling title view per title plus a rounded line indicator. setAdjustMode then changes the
 * navigator, and bind attaches it to the indicator and links it to page changes. Before a
 * successful setup, setAdjustMode and bind do nothing, because the navigator or the views are
 * still null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.modules.desktoptools.widget.ScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MagicIndicatorHelper {

    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    public CommonNavigator navigator;
    public Context context;

    public MagicIndicatorHelper(Context context) {
        this.context = context;
    }

    public void bind() {
        // All three are set only by a setup call whose arguments are all non-null.
        if (magicIndicator != null && navigator != null && viewPager != null) {
            magicIndicator.setNavigator(navigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }
    }

    public MagicIndicatorHelper setAdjustMode(boolean adjustMode) {
        if (navigator != null) {
            navigator.setAdjustMode(adjustMode);
        }
        return this;
    }

    public MagicIndicatorHelper setup(final List<String> titles, final MagicIndicator magicIndicator, final ViewPager viewPager, final int mode) {

        // Any null argument leaves the helper as it was, including a navigator built earlier, and
        // still returns this so chained calls go on.
        if (titles == null || context == null || viewPager == null || magicIndicator == null) {
            return this;
        } else {
            this.magicIndicator = magicIndicator;
            this.viewPager = viewPager;
            navigator = new CommonNavigator(context);
            navigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    // titles is held by reference, not copied, so the count follows the caller's
                    // list.
                    return titles.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {

                    // Selected titles turn bold and deselected ones go back to the default face;
                    // both states set the same 20 dip size, so the text size itself does not
                    // change between them.
                    ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context) {
                        @Override
                        public void onDeselected(int index, int totalCount) {
                            super.onDeselected(index, totalCount);
                            setTypeface(Typeface.DEFAULT);
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F);
                        }

                        @Override
                        public void onSelected(int index, int totalCount) {
                            super.onSelected(index, totalCount);
                            setTypeface(Typeface.DEFAULT_BOLD);
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F);
                        }
                    };
                    // getContext(MagicIndicatorHelper.this) reads the helper's stored context,
                    // because the method parameter named context hides the field here.
                    simplePagerTitleView.setNormalColor(getContext(MagicIndicatorHelper.this).getResources().getColor(R.color.app_theme_text_color_50));
                    simplePagerTitleView.setSelectedColor(getContext(MagicIndicatorHelper.this).getResources().getColor(R.color.app_theme_text_color_80));
                    simplePagerTitleView.setText(titles.get(index));
                    // Titles wider than 8 ems stay on one line and are cut with a trailing
                    // ellipsis.
                    simplePagerTitleView.setMaxEms(8);
                    simplePagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                    simplePagerTitleView.setSingleLine();
                    simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // index is the final position captured when this view was made, so a
                            // tap moves the pager to that title's page.
                            viewPager.setCurrentItem(index);
                        }
                    });
                    return simplePagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(mode);
                    // The line is 4 dp tall and 24 dp wide with 2 dp rounded ends, converted to
                    // pixels for the screen density; it speeds up at the start of a move and slows
                    // at the end.
                    indicator.setLineHeight(UIUtil.dip2px(context, 4));
                    indicator.setLineWidth(UIUtil.dip2px(context, 24));
                    indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                    indicator.setColors(getContext(MagicIndicatorHelper.this).getResources().getColor(R.color.app_theme_blue_color));
                    return indicator;
                }
            });
        }
        return this;
    }

    /**
     * Static accessor that lets the anonymous inner classes reach the helper's context field.
     */
    public static Context getContext(MagicIndicatorHelper magicIndicatorHelper) {
        return magicIndicatorHelper.context;
    }
}
