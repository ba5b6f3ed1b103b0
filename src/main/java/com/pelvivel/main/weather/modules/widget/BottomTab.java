package com.pelvivel.main.weather.modules.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * One tab of the main screen's bottom bar: an icon above its title, with an optional subtitle. The
 * title takes the checked color while the tab is selected and the default color otherwise; the icon
 * is shown full while selected and dimmed otherwise.
 */
public class BottomTab extends BaseTabItem {
    public final ImageView icon;
    public final TextView title;
    public final TextView subTitle;
    public String animationName;
    public int defaultColor = 0xFF999999;
    public int checkedColor = 0xFF262626;
    public boolean checked = false;

    public BottomTab(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int iconSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        icon = new ImageView(context);
        content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        content.addView(title);
        subTitle = new TextView(context);
        subTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        subTitle.setVisibility(GONE);
        content.addView(subTitle);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        refresh();
    }

    /**
     * @param drawable      icon
     * @param animationName name of the tab's animation, kept as its key
     * @param tabTitle      text under the icon
     */
    public void setupItem(int drawable, String animationName, String tabTitle) {
        this.animationName = animationName;
        icon.setImageResource(drawable);
        title.setText(tabTitle);
    }

    public void setupItemWithSubtitle(int drawable, String animationName, String subTitleText, String tabTitle) {
        setupItem(drawable, animationName, tabTitle);
        subTitle.setText(subTitleText);
        subTitle.setVisibility(TextUtils.isEmpty(subTitleText) ? GONE : VISIBLE);
    }

    public void setTextDefaultColor(int color) {
        defaultColor = color;
        refresh();
    }

    public void setTextCheckedColor(int color) {
        checkedColor = color;
        refresh();
    }

    /**
     * Shows the tab in its checked style.
     */
    public void setChecked() {
        setChecked(true);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        refresh();
    }

    public String getTitle() {
        return title.getText().toString();
    }

    private void refresh() {
        title.setTextColor(checked ? checkedColor : defaultColor);
        subTitle.setTextColor(checked ? checkedColor : defaultColor);
        icon.setAlpha(checked ? 1f : 0.5f);
    }
}
