/*
 * Supplies the date tabs for a MagicIndicator common navigator above a ViewPager2 of daily
 * weather. Each tab shows a date, a relative day or weekday label, and a weather status from one
 * D45WeatherX. The adapter keeps its own copy of the list, replaced through setData. Tab highlight
 * starts from the item's selected flag and then follows the navigator's select and deselect
 * callbacks. A tab click moves the pager to that page without animation.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.comm.common_res.entity.D45WeatherX;
import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.statistic.DayPageStatisticUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DayTabAdapter extends CommonNavigatorAdapter {
    public Context context;
    public ViewPager2 viewPager;
    /**
     * A private copy: the constructor and setData copy elements in, so later changes to the
     * caller's list show only after setData.
     */
    public List<D45WeatherX> weathers = new ArrayList<>();
    /**
     * Static, so it is shared by every adapter instance; only tab clicks write it, and this class
     * never reads it.
     */
    public static int selectedIndex;


    public DayTabAdapter(Context context, List<D45WeatherX> weathers, ViewPager2 viewPager) {
        this.context = context;
        this.viewPager = viewPager;
        this.weathers.addAll(weathers);
    }

    /**
     * 格式化时间
     */
    private String formatDate(Date date, boolean needWeek) {
        // With needWeek false the plain formatted date is used. With true, the relative labels for
        // today, tomorrow, the day after tomorrow and yesterday take priority, in that order, and
        // any other date falls back to its weekday name.
        if (!needWeek) {
            return DateUtils2.format(date);
        }
        if (DateUtils2.isSameDay(date, DateUtils2.getToday())) {
            return "今天";
        } else if (DateUtils2.isSameDay(date, DateUtils2.getTomorrow())) {
            return "明天";
        } else if (DateUtils2.isSameDay(date, DateUtils2.getDayAfterTomorrow())) {
            return "后天";
        } else if (DateUtils2.isSameDay(date, DateUtils2.getYesterday())) {
            return "昨天";
        } else if (needWeek) {
            return DateUtils2.formatWeekday(date);
        }
        return DateUtils2.format(date);
    }

    /**
     * Clears before copying so the tab count matches the new list exactly, then notifies so the
     * navigator rebuilds its titles.
     */
    public void setData(List<D45WeatherX> weathers) {
        this.weathers.clear();
        this.weathers.addAll(weathers);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Returns 0 for an empty list, which leaves the navigator with no tabs.
        if (weathers != null && weathers.size() > 0) {
            return weathers.size();
        }
        return 0;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        View view = LayoutInflater.from(context).inflate(R.layout.everyday_detail_horizontal_tab, null);
        LinearLayout ll_root = view.findViewById(R.id.ll_everyday_detail_tab_root);
        TextView tv_date = view.findViewById(R.id.tv_date);
        TextView tv_center_date = view.findViewById(R.id.tv_center_date);
        TextView tv_weather_condition = view.findViewById(R.id.tv_weather_condition);

        // Guards the index against a list shorter than the navigator expects; out of range or null
        // items yield a tab with empty texts.
        if (weathers != null && weathers.size() > index) {
            D45WeatherX weather = weathers.get(index);
            if (weather != null) {
                Date date = weather.getCurDate();
                try {
                    String realDate = formatDate(date, false);
                    tv_weather_condition.setText(weather.getWeatherStatus(false));
                    tv_date.setText(realDate);
                    tv_center_date.setText(formatDate(date, true));

                    // The initial highlight comes from the data (unset after Gson: not selected).
                    // After that, onSelected and onDeselected drive it.
                    boolean selected = Boolean.TRUE.equals(weather.isSelected());
                    ll_root.setSelected(selected);
                    tv_weather_condition.setSelected(selected);
                    tv_date.setSelected(selected);
                    tv_center_date.setSelected(selected);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // six tabs share the screen width minus 60dp
        int realItemWidth = (int) ((DensityUtils.getScreenWidth(MainApp.getContext()) - DeviceUtils.dpToPixel(context, 60)) / 6f);
        // The cast requires ll_root to carry LinearLayout params from the inflated layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_root.getLayoutParams();
        layoutParams.width = realItemWidth;
        ll_root.setLayoutParams(layoutParams);

        int height = (int) context.getResources().getDimension(R.dimen.everyday_detail_tab_height);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, height);
        commonPagerTitleView.setContentView(view, lp);

        // Returns false so the touch is not consumed; the statistic is recorded and the title's
        // click listener still fires.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                DayPageStatisticUtil.dateClick();
                return false;
            }
        });

        // These callbacks take over the selected state after first binding, keeping all four views
        // in step as the pager moves.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                ll_root.setSelected(true);
                tv_weather_condition.setSelected(true);
                tv_date.setSelected(true);
                tv_center_date.setSelected(true);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                ll_root.setSelected(false);
                tv_weather_condition.setSelected(false);
                tv_date.setSelected(false);
                tv_center_date.setSelected(false);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }
        });

        // The index captured here is fixed when the tab is built; rebuilding after setData gives
        // fresh indices. Passing false jumps straight to the page without a smooth scroll.
        commonPagerTitleView.setOnClickListener(v -> {
            selectedIndex = index;
            viewPager.setCurrentItem(index, false);
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

}
