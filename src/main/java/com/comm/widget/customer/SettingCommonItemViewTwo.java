package com.comm.widget.customer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.component.editcity.widget.SettingPushItemView;

/**
 * A push-switch row of the settings tab (icon, title, description, city, switch) with a divider
 * line under it: the row is SettingPushItemView's, this class adds the line and the names the
 * settings tab calls.
 */
public class SettingCommonItemViewTwo extends SettingPushItemView {
    private final View mLineView;

    public SettingCommonItemViewTwo(Context context) {
        this(context, null);
    }

    public SettingCommonItemViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLineView = new View(context);
        mLineView.setBackgroundColor(Color.parseColor("#1A000000"));
        addView(mLineView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
    }

    public SettingCommonItemViewTwo setData(String title, String des, int iconRes) {
        setItemData(title, des, iconRes);
        return this;
    }

    public SettingCommonItemViewTwo setCityName(String cityName) {
        setItemCityName(cityName);
        return this;
    }

    public SettingCommonItemViewTwo setSwitchChecked(boolean checked) {
        setSwitchButtonChecked(checked);
        return this;
    }

    public SettingCommonItemViewTwo setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
