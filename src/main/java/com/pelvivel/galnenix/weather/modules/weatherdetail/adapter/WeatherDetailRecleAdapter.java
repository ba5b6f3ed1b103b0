/*
 * Binds DayWeatherBean entries into hourly rows. Each row shows a time label, a weather image, a
 * temperature with the du unit string, a sky description and an air-quality label. The sky
 * description and air-quality label come from the entry's skycon and aqi values through helper
 * classes, and the label's background is also picked from aqi.
 */
package com.pelvivel.galnenix.weather.modules.weatherdetail.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnenix.weather.R;
import com.pelvivel.galnenix.weather.modules.bean.DayWeatherBean;

import java.util.List;

import unnamed.AqiUtils;
import unnamed.WeatherIconUtils;

public class WeatherDetailRecleAdapter extends BaseMultiItemQuickAdapter<DayWeatherBean,BaseViewHolder> {
    public WeatherDetailRecleAdapter(List<DayWeatherBean> data) {
        super(data);
        // Only entries that report item type 0 use hour_wendu_item_detail.
        addItemType(0, R.layout.hour_wendu_item_detail);
    }

    @Override
    public void convert(BaseViewHolder helper, DayWeatherBean item) {
        // The entry whose date text is exactly "现在" gets nowColor and every other entry gets
        // white. Both branches set the color because rows are recycled.
        if ("现在".equals(item.getDate())){
            helper.setTextColor(R.id.tv_hour,mContext.getResources().getColor(R.color.nowColor));
        }else {
            helper.setTextColor(R.id.tv_hour,mContext.getResources().getColor(R.color.white));
        }
        helper.setText(R.id.tv_hour,item.getDate());
        // The weather image is set as the view's background, not as its image source.
        helper.setBackgroundRes(R.id.iv_weather,item.getWeatherImg());
        // The value is joined with the du string resource, so the number and unit appear as one
        // text.
        helper.setText(R.id.tv_wendu,item.getValue()+mContext.getResources().getString(R.string.du));
        helper.setText(R.id.tv_stastus, WeatherIconUtils.getDesc(item.getSkycon()));

        helper.setText(R.id.tv_youliang,AqiUtils.getAqiText(item.getAqi()));
        TextView textView=helper.getView(R.id.tv_youliang);
        // The same aqi value chooses both the label text above and this background drawable.
        textView.setBackground(mContext.getResources().getDrawable(AqiUtils.getAqiBackground(item.getAqi())));

    }
}
