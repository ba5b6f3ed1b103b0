/*
 * Binds the recommended-city list on the add-city screen, where each CityModel row is either a
 * section header or an area chip. The constructor picks the layout from the model's own item type
 * (0 for header, 1 for area chip) and caches the three localized section titles. For headers,
 * convert matches the title text against those cached strings to choose an icon. For area chips,
 * it sizes the text by name length and styles the chip by whether the area is followed. Any
 * exception while binding is only printed, and the row stays as far as it got.
 */
package com.component.editcity.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.editcity.entitys.AreaEntity;
import com.component.editcity.entitys.CityModel;
import com.galnenix.weather.R;

import java.util.List;

import unnamed.ItemTypeDelegate;

/**
 * description：添加关注城市页推荐城市列表适配器
 */
public class AddAttentionCityAdapter extends BaseQuickAdapter<CityModel, BaseViewHolder> {
    /**
     * Kept so convert can resolve theme colors for the followed and unfollowed chip text.
     */
    public Context context;
    /**
     * Localized titles are resolved once here, and header text is matched against them by exact
     * string equality, so a header with any other title gets no new icon background.
     */
    public final String hotCity;
    public final String hotScene;
    public final String foreignHotCity;

    public AddAttentionCityAdapter(Context context, @Nullable List<CityModel> data) {
        super(data);
        this.context = context;
        // The data list decides header versus chip, because the delegate returns the model's own
        // type; those values must match the 0 and 1 registered below.
        setMultiTypeDelegate(new ItemTypeDelegate<CityModel>() {
            @Override
            public int getItemType(CityModel cityModel) {
                return cityModel.getItemType();
            }
        });
        hotCity = context.getResources().getString(R.string.recommend_hot_city);
        hotScene = context.getResources().getString(R.string.recommend_hot_scene);
        foreignHotCity = context.getResources().getString(R.string.recommend_foreign_hot_city);
        // Type 0 inflates the header layout and type 1 the area chip layout; convert branches on
        // the same two numbers.
        getMultiTypeDelegate().registerItemType(0, R.layout.horizontal_city_item)
                .registerItemType(1, R.layout.grid_area_item);
    }

    @Override
    public void convert(BaseViewHolder helper, CityModel item) {
        int position = helper.getAdapterPosition();
        try {
            // Branching uses the holder's view type, which was fixed by the delegate when the row
            // was created.
            int itemViewType = helper.getItemViewType();
            if (itemViewType == 0) {//推荐标题（热门城市、热门景点、国外热门城市）
                String recommendTitleName = item.getCityTitleName();
                // An empty title only hides the icon; no title text is set in that case.
                if (!TextUtils.isEmpty(recommendTitleName)) {
                    helper.setVisible(R.id.iv_recommend_city_icon, true);
                    if (recommendTitleName.equals(hotCity)) {
                        helper.setBackgroundRes(R.id.iv_recommend_city_icon, R.mipmap.jk_recommend_hot_city_icon);
                    } else if (recommendTitleName.equals(hotScene)) {
                        helper.setBackgroundRes(R.id.iv_recommend_city_icon, R.mipmap.jk_recommend_hot_scene_icon);
                    } else if (recommendTitleName.equals(foreignHotCity)) {
                        helper.setBackgroundRes(R.id.iv_recommend_city_icon, R.mipmap.jk_recommend_hot_foreign_icon);
                    }
                    helper.setText(R.id.tv_recommend_city_title, recommendTitleName);
                } else {
                    helper.setVisible(R.id.iv_recommend_city_icon, false);
                }
            } else if (itemViewType == 1) {//推荐地区
                AreaEntity areaEntity = item.getAreaEntity();
                // Names longer than 7 characters drop from 14dp to 13dp, so an 8-character name
                // gets 13dp and a 7-character one keeps 14dp.
                int areaNameLen = areaEntity.getName().length();
                TextView areaNameView = helper.getView(R.id.tv_area_name);
                if (areaNameView != null) {
                    areaNameView.setText(areaEntity.getName());
                    if (areaNameLen > 7) {
                        areaNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    } else {
                        areaNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    }
                }
                //热门地点item点击事件
                helper.addOnClickListener(R.id.tv_area_name);
                TextView textView = helper.getView(R.id.tv_area_name);
                // Both branches set the background and text color on every bind, so a recycled
                // chip never keeps the previous area's followed look. Followed areas get the
                // outlined background with blue text; the rest get the unfollowed background with
                // the 70 text color.
                if (areaEntity.isHasAttentioned()) {
                    textView.setBackgroundResource(R.drawable.rect_solid_0f1e9dff_border_corner_4);
                    textView.setTextColor(context.getResources().getColor(R.color.app_theme_blue_color));
                } else {
                    textView.setTextColor(context.getResources().getColor(R.color.app_theme_text_color_70));
                    textView.setBackgroundResource(R.drawable.add_city_bg_unattention);
                }
            }
        } catch (Resources.NotFoundException e) {
            // Missing resources and any other failure are only logged, so the row may stay partly
            // bound.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
