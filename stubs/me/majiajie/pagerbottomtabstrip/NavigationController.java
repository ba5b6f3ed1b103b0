// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip, not served by Maven Central): the
// tabs of a PageNavigationView: which one is selected, selecting (by code or by a tap) and adding tabs.
package me.majiajie.pagerbottomtabstrip;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class NavigationController {
    private final LinearLayout mBar;
    private final List<BaseTabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mSelected = -1;

    NavigationController(LinearLayout bar, List<BaseTabItem> items) {
        this.mBar = bar;
        for (BaseTabItem item : items) {
            addCustomItem(mItems.size(), item);
        }
        if (!mItems.isEmpty()) {
            select(0, false);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getItemCount() {
        return mItems.size();
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelect(int index) {
        select(index, true);
    }

    /** Inserts a tab at index (0..getItemCount()); the selected tab stays selected. */
    public void addCustomItem(int index, BaseTabItem item) {
        item.setChecked(false);
        item.setOnClickListener(v -> setSelect(mItems.indexOf(item)));
        mItems.add(index, item);
        mBar.addView(item, index, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (mSelected >= index) {
            mSelected++;
        }
    }

    private void select(int index, boolean notify) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            if (notify) {
                for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                    listener.onRepeat(index);
                }
            }
            return;
        }
        mSelected = index;
        if (old >= 0 && old < mItems.size()) {
            mItems.get(old).setChecked(false);
        }
        mItems.get(index).setChecked(true);
        if (notify) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onSelected(index, old);
            }
        }
    }
}
