/*
 * A FrameLayout that shows one push-setting row: construction inflates the row layout into itself,
 * and the setters fill in the city label, the texts, the icon and the switch state. Each setter
 * returns this, so calls can be chained on one view.
 */
package com.component.editcity.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.component.editcity.databinding.ItemSettingPushLayoutBinding;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingPushItemView extends FrameLayout {

    public Context mContext;
    public ItemSettingPushLayoutBinding binding;

    public SettingPushItemView(Context context) {
        this(context, null);
    }

    public SettingPushItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    private void initView() {
        // Passing this with attach true adds the inflated row as a child of this FrameLayout, so
        // the view shows it without further setup.
        binding = ItemSettingPushLayoutBinding.inflate(LayoutInflater.from(mContext), this, true);
    }

    public SwitchButton getSwitchButton() {
        return binding.switchButton;
    }

    public SettingPushItemView setItemCityName(String locationCity) {
        if (TextUtils.isEmpty(locationCity)) {
            // A null or empty name hides the label with GONE so it takes no space in the row.
            binding.tvCityName.setVisibility(View.GONE);
        } else {
            binding.tvCityName.setVisibility(View.VISIBLE);
        }
        binding.tvCityName.setText(locationCity);
        return this;
    }

    /**
     * 设置item数据、图标、文本
     */
    public SettingPushItemView setItemData(String textLeft, String desString, int imgLeft) {
        binding.tvItemText.setText(textLeft);
        binding.tvItemDes.setText(desString);
        binding.ivLeftRemind.setBackgroundResource(imgLeft);
        return this;
    }

    /**
     * 设置switchButton开关状态
     */
    public SettingPushItemView setSwitchButtonChecked(boolean checked) {
        // Sets the switch state without notifying its change listener, so setting it from code
        // does not run the listener's handling.
        binding.switchButton.setCheckedNoEvent(checked);
        return this;
    }
}
