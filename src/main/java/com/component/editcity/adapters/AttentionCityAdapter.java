/*
 * Binds the followed-city list, where each row shows a city's name, today's temperature range and
 * weather icon, its default-city marker and, in edit mode, the delete and reorder controls. Every
 * row uses one layout. convert first clears the name, temperature and icon, then applies
 * default-city, located-city, weather and edit-mode UI in that order, and later steps override
 * backgrounds and visibility set by earlier ones. editState (1 means editing) and
 * currentDateYYYYMMDD are shared by all rows, so callers change them and then notify the adapter.
 * itemMove reorders the backing list during drag, setDatas swaps in a new list and rereads today's
 * date, and updateItemData redraws one row found by area code.
 */
package com.component.editcity.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.editcity.service.EdSubDelegateService;
import com.galnenix.weather.R;
import com.quatatec.sgreendb.entity.AttentionCityEntity;

import java.util.Collections;
import java.util.List;

import unnamed.DateUtils2;
import unnamed.FontUtils;
import unnamed.ItemTypeDelegate;
import unnamed.WeatherIconUtils;

/**
 * description：已关注城市列表适配器
 */
public class AttentionCityAdapter extends BaseQuickAdapter<AttentionCityEntity, BaseViewHolder> {
    public Context context;
    /**
     * 1 puts every row in edit mode and any other value means normal mode; it is read on each
     * bind.
     */
    public int editState = 0;
    public static final int CITY_ITEM_TYPE = 1;
    public static final String TAG = "AttentionCityAdapter";
    /**
     * Weather is shown only when a row's weather date equals this value. It is captured at
     * construction and reread only by setCurrentDateYYYYMMDD, which setDatas calls, so after the
     * day changes rows show no weather until then.
     */
    public String currentDateYYYYMMDD = DateUtils2.getDateYYYYMMDD();//当前日期(格式：yyyyMMdd)
    /**
     * Label for a row that can still be made the default city.
     */
    public String setDefaultCity;//设置为默认
    /**
     * Label for the row that already is the default city.
     */
    public String hasDefaultCity;//已默认

    public AttentionCityAdapter(Context context, @Nullable List<AttentionCityEntity> datas) {
        super(datas);
        this.context = context;
        //多布局
        setMultiTypeDelegate(new ItemTypeDelegate<AttentionCityEntity>() {
            @Override
            public int getItemType(AttentionCityEntity cityData) {
                // Every row maps to the single city layout registered below.
                return CITY_ITEM_TYPE;
            }
        });
        getMultiTypeDelegate().registerItemType(CITY_ITEM_TYPE, R.layout.city_weather_item);
        setDefaultCity = context.getResources().getString(R.string.set_default_city);
        hasDefaultCity = context.getResources().getString(R.string.has_defaulted_city);
    }

    public String getCurrentDateYYYYMMDD() {
        return currentDateYYYYMMDD;
    }

    /**
     * Only stores the mode; visible rows change only after the caller notifies the adapter.
     */
    public void setEditState(int editState) {
        this.editState = editState;
    }

    public int getEditState() {
        return editState;
    }

    @Override
    public void convert(BaseViewHolder helper, AttentionCityEntity cityData) {
        // Start time for the bind-duration log at the end.
        long st = System.currentTimeMillis();
        if (helper == null || cityData == null) return;
        // Clearing first stops a recycled row from keeping the previous city's name, temperature
        // or icon when this city lacks those values.
        resetItemView(helper);
        //城市item点击事件
        helper.addOnClickListener(R.id.rl_city_item);
        RelativeLayout rlCityItem = helper.getView(R.id.rl_city_item);
        TextView defaultCitySetView = helper.getView(R.id.tv_default_city_set);
        //0：没有设置默认，1：设置默认
        if (cityData.getIsDefault() == 1) {
            //默认城市UI逻辑（选中编辑状态，设置为默认）
            helper.setVisible(R.id.ll_default_weather_city, true);
            // The default row shows the already-default label, dimmed to 40% and not clickable,
            // and no click is registered for it, so tapping it does nothing.
            defaultCitySetView.setText(hasDefaultCity);
            defaultCitySetView.setAlpha(0.4f);
            defaultCitySetView.setClickable(false);
            // The selected highlight appears only on the default row in edit mode; in normal mode
            // its background is cleared.
            if (editState != 1)
                helper.setBackgroundRes(R.id.rl_city_item,0);
            else helper.setBackgroundRes(R.id.rl_city_item,R.drawable.setting_attention_city_select_horizontal);
        } else {
            //默认城市UI逻辑
            LinearLayout defaultCityLayout = helper.getView(R.id.ll_default_weather_city);
            // Non-default rows hide the default badge and get the set-as-default label, fully
            // opaque and clickable.
            if (defaultCityLayout!=null)defaultCityLayout.setVisibility(View.GONE);
            defaultCitySetView.setText(setDefaultCity);
            defaultCitySetView.setAlpha(1.0f);
            defaultCitySetView.setClickable(true);
            //设为默认事件
            helper.addOnClickListener(R.id.tv_default_city_set);
            // Cleared here, but the location branch below sets the row background again.
            helper.setBackgroundRes(R.id.rl_city_item,0);
        }
        TextView tvAttentionDetailAddress = helper.getView(R.id.tv_attention_detail_address);
        RelativeLayout rlCityItem1 = helper.getView(R.id.rl_city_item);
        //0：没有定位，1：定位
        if (cityData.getIsPosition() == 1) {
            helper.setVisible(R.id.tv_attention_location, true);
            //修改为加粗字体
            helper.setTypeface(R.id.tv_attention_city_name, Typeface.DEFAULT_BOLD);
            // This replaces the background chosen above unless the row is both default and in edit
            // mode. That is the one case that keeps the selected highlight; a default located city
            // in normal mode gets the tinted located background.
            if (cityData.getIsDefault() != 1 || editState != 1)
                rlCityItem1.setBackgroundResource(R.color.color_1A2A81FF);
            // Located rows hide the divider, while other rows show it.
            helper.getView(R.id.rl_city_divide).setVisibility(View.GONE);
            // The located row's name comes from the current location, not the stored city. With
            // both district and detail address, the detail address is the title and the district
            // is the subtitle. With only a district, the district is the title. With no district,
            // the trimmed stored city name is used and the subtitle is hidden.
            String attentionCityDistrict = EdSubDelegateService.getInstance().getLocationDistrict();
            if (!TextUtils.isEmpty(attentionCityDistrict)) {
                attentionCityDistrict = attentionCityDistrict.trim();
            }
            String attentionCityDetailAddress = EdSubDelegateService.getInstance().getLocationDetailAddress();
            if (!TextUtils.isEmpty(attentionCityDistrict)) {
                if (!TextUtils.isEmpty(attentionCityDetailAddress)) {
                    //城市名称
                    helper.setText(R.id.tv_attention_city_name, attentionCityDetailAddress);
                    //详细地址
                    helper.setText(R.id.tv_attention_detail_address, attentionCityDistrict);
                    tvAttentionDetailAddress.setVisibility(View.VISIBLE);
                } else {
                    //城市名称
                    helper.setText(R.id.tv_attention_city_name, attentionCityDistrict);
                    tvAttentionDetailAddress.setVisibility(View.GONE);
                }
            } else {
                String attentionCityName = cityData.getCityName();
                if (!TextUtils.isEmpty(attentionCityName)) {
                    helper.setText(R.id.tv_attention_city_name, attentionCityName.trim());
                }
                tvAttentionDetailAddress.setVisibility(View.GONE);
            }
        } else {
            //修改为常规字体
            helper.setTypeface(R.id.tv_attention_city_name, Typeface.DEFAULT);
            // Same override rule as the located branch, but with a transparent background.
            if (cityData.getIsDefault() != 1 || editState != 1)
                rlCityItem1.setBackgroundResource(R.color.public_color_transparent);
            String attentionCityName = cityData.getCityName();
            //城市名称
            helper.setText(R.id.tv_attention_city_name, attentionCityName);
            tvAttentionDetailAddress.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_attention_location, false);
            helper.getView(R.id.rl_city_divide).setVisibility(View.VISIBLE);
        }
        // Weather stays blank from resetItemView unless the row's weather date equals today's
        // stored date.
        if (TextUtils.isEmpty(cityData.getWeatherInfoYYYYMMDD()) == false
                && cityData.getWeatherInfoYYYYMMDD().equals(currentDateYYYYMMDD)) {
            //温度范围
            String temperatureStr = null;
            if (!TextUtils.isEmpty(cityData.getLowestTemperature()) && !TextUtils.isEmpty(cityData.getHighestTemperature())) {
                // For example, lowest 3 and highest 12 give "3~12°"; if either is empty, no
                // temperature text is set.
                temperatureStr = cityData.getLowestTemperature() + "~" + cityData.getHighestTemperature() + "°";
                TextView temperatureView = helper.getView(R.id.tv_attention_city_temperature);
                FontUtils.setTypeface(temperatureView, FontUtils.FontWeight.Regular);
                temperatureView.setText(temperatureStr);
            }
            //晴雨图表
            ImageView weatherIconView = helper.getView(R.id.iv_attention_weather_icon);
            if (!TextUtils.isEmpty(cityData.getSkyCondition())) {
                // The icon resource is chosen from the sky condition and the night flag; an empty
                // sky condition hides the icon.
                int weatherIconReput = WeatherIconUtils.getIconRes(cityData.getSkyCondition(), cityData.isNight());
                weatherIconView.setVisibility(View.VISIBLE);
                // Glide refuses to start a load for a destroyed Activity, so the load is skipped
                // in that case.
                if (context!=null && !((Activity) context).isDestroyed()) {
                    Glide.with(context).load(weatherIconReput).into(weatherIconView);
                }
            } else {
                weatherIconView.setVisibility(View.GONE);
            }

        }
        // Edit mode hides the weather and the default badge, shows the edit controls and the
        // delete click, and disables the row's own click so taps go to the controls. Normal mode
        // reverses this, except that the default badge keeps the visibility set above.
        if (editState == 1) {
            helper.setVisible(R.id.tv_attention_city_temperature, false)//温度范围
                    .setVisible(R.id.iv_attention_weather_icon, false)//天气晴雨图标
                    .setVisible(R.id.ll_default_weather_city, false);//默认城市
            //编辑状态处于编辑状态
            helper.setVisible(R.id.ll_edit_attention_city, true)//编辑状态(选中默认图标、长按移动图标)
                    .setVisible(R.id.iv_attention_city_delete_icon, true)//删除图标
                    .addOnClickListener(R.id.iv_attention_city_delete_icon);//删除图标点击事件
            rlCityItem.setClickable(false);
        } else {
            //编辑状态处于普通态
            helper.setVisible(R.id.tv_attention_city_temperature, true)//温度范围
                    .setVisible(R.id.iv_attention_weather_icon, true)//天气晴雨图标
                    .setVisible(R.id.ll_edit_attention_city, false);//编辑状态(选中默认图标、长按移动图标)
            //删除图标
            ImageView ivDeleteView = helper.getView(R.id.iv_attention_city_delete_icon);
            if (ivDeleteView != null) {
                ivDeleteView.setVisibility(View.GONE);
            }
            rlCityItem.setClickable(true);
        }
        long et = System.currentTimeMillis();
        // Logs how long this bind took, in milliseconds.
        Log.d(TAG, "AttentionCityAdapter->convert()时间差：" + (et - st) + "毫秒");
    }

    /**
     * 数据列表上下位置移动
     *
     * @param fromPosition 开始移动位置
     * @param toTargetPosition 结束移动位置
     */
    public void itemMove(int fromPosition, int toTargetPosition) {
        Log.d(TAG, "itemMove()->fromPosition:" + fromPosition + ",toPosition:" + toTargetPosition);
        // Moves the item by adjacent swaps so every item in between shifts by one, which matches
        // notifyItemMoved. For example, moving 1 to 3 swaps (1,2) then (2,3), turning a,b,c,d into
        // a,c,d,b. Equal positions swap nothing.
        if (fromPosition < toTargetPosition) {
            //第一个和第二个交换、第二个和第三个交换
            for (int i = fromPosition; i < toTargetPosition; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            //从后往前依次与前一个交换
            for (int i = fromPosition; i > toTargetPosition; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toTargetPosition);
    }

    /**
     * 复位数据和UI
     *
     * @param helper 当前item的helper
     */
    public void resetItemView(BaseViewHolder helper) {
        //温度范围、城市名称、天气图标
        helper.setText(R.id.tv_attention_city_temperature, "")
                .setText(R.id.tv_attention_city_name, "")
                .setImageResource(R.id.iv_attention_weather_icon, 0);
    }

    /**
     * 设置当前日期
     */
    public void setCurrentDateYYYYMMDD() {
        // Rereads today's date for the weather check in convert.
        this.currentDateYYYYMMDD = DateUtils2.getDateYYYYMMDD();
    }

    /**
     * 更新列表数据和当前日期
     *
     * @param attentionCityList 已关注城市列表数据
     */
    public void setDatas(List<AttentionCityEntity> attentionCityList) {
        // Keeps the caller's list object itself, so the caller's later changes to that list are
        // what the adapter shows after the next notify.
        this.mData = attentionCityList;
        // The date is refreshed before redrawing so every row is checked against the new day.
        setCurrentDateYYYYMMDD();
        notifyDataSetChanged();
    }

    /**
     * 更新单个已关注城市信息
     *
     * @param cityData 城市数据
     */
    public void updateItemData(@NonNull AttentionCityEntity cityData) {
        // The passed entity is not stored; the first row with an equal area code is only redrawn,
        // so the list must already hold the updated data. If no row matches, nothing happens.
        if (cityData == null || mData == null) return;
        int targetUpdatePosition = -1;
        for (int i = 0; i < mData.size(); i++) {
            AttentionCityEntity cityDataTemp = mData.get(i);
            if (cityDataTemp != null) {
                if (cityData.getAreaCode().equals(cityDataTemp.getAreaCode())) {
                    targetUpdatePosition = i;
                    break;
                }
            }
        }

        if (targetUpdatePosition >= 0) {
            notifyItemChanged(targetUpdatePosition);
        }
    }
}
