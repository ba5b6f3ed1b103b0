/*
 * Binds a list of D45WeatherX day entries into rows built from one layout. Each row gets a date, a
 * date description, weather text, an icon and a temperature range, and only the last row has its
 * divider hidden.
 */
package com.pelvivel.galnenix.weather.modules.weather.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.entity.D45WeatherX;
import com.galnenix.weather.R;

import java.util.List;

public class HomeRvWeatherInnerAdapter extends BaseMultiItemQuickAdapter<D45WeatherX, BaseViewHolder> {
    public HomeRvWeatherInnerAdapter(List<D45WeatherX> data, Context mContext) {
        super(data);
        // Only entries that report item type 1 are drawn with vp_rv_weather_item.
        addItemType(1, R.layout.vp_rv_weather_item);


    }

    @Override
    public void convert(BaseViewHolder helper, D45WeatherX weatherX) {
        // A null entry returns early, so a recycled row keeps whatever the previous binding put in
        // it.
        if (weatherX==null){
            return;
        }
        helper.setText(R.id.tv_date,weatherX.getCurrentDateForNormal());
        helper.setText(R.id.tv_dateinfo,weatherX.getDateDesc(3));
        helper.setText(R.id.tv_weather,weatherX.getWeatherStatus());
        helper.setImageResource(R.id.iv_weather,weatherX.getWeatherIcon());
        helper.setText(R.id.tv_wendu,weatherX.getTempScopeValue());
        // Registers ll_item so that taps on it go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.ll_item);
        // Both branches set visibility because holders are recycled. For example, with 5 items
        // only layout position 4 hides the divider.
        View view=helper.getView(R.id.viewDivider);
        //最后一项隐藏线
        if (helper.getLayoutPosition() == getItemCount() - 1){
            view.setVisibility(View.GONE);
        }else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
