/*
 * Shows search results on the add-city screen and handles a tap on one of them. Rows whose city
 * type is 5 use the scene layout and SceneViewHolder, and all others use the area layout and
 * AreaViewHolder. Both holders colour the first occurrence of the search keyword in the display
 * name and send taps to dealClick. dealClick looks for the area code among the stored followed
 * cities. A match is switched to through an event; otherwise a new city is inserted and announced,
 * but only while fewer than 9 are followed and the network is up. searchText is read by every
 * bind, so setData should set it before rows bind.
 */
package com.component.editcity.adapters;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.comm.xn.libary.utils.XNNetworkUtils;
import com.component.editcity.entitys.SearchCityResponseEntity;
import com.component.editcity.mvp.ui.activity.AddCityActivity;
import com.component.editcity.service.DBSubDelegateService;
import com.component.editcity.service.EdSubDelegateService;
import com.component.editcity.utils.WeatherCityHelper;
import com.galnenix.weather.R;
import com.jess.arms.base.BaseAdapter;
import com.jess.arms.base.BaseHolder;
import com.quatatec.sgreendb.entity.AttentionCityEntity;
import com.quatatec.sgreendb.entity.event.AddAttentionDistrictEvent;
import com.quatatec.sgreendb.entity.event.SwichAttentionDistrictEvent;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppManager2;
import unnamed.DensityUtils;
import unnamed.ToastUtils;

/**
 * description：搜索城市列表适配器
 */
public class CitySearchResultAdapter extends BaseAdapter<SearchCityResponseEntity> {
    public static final String TAG = "CitySearchResultAdapter";
    public static final int SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE = 0;
    public static final int SEARCH_RESULT_SCENE_ITEM_TYPE = 1;
    /**
     * Keyword coloured in each result name; setData sets it and clearData empties it.
     */
    public String searchText;
    /**
     * Supplies colours, resources and the network check, and is finished after a handled tap.
     */
    public AddCityActivity addCityActivity;

    public CitySearchResultAdapter(List<SearchCityResponseEntity> infos, AddCityActivity addCityActivity) {
        super(infos);
        this.addCityActivity = addCityActivity;
    }

    /**
     * 清除搜索结果列表数据
     */
    public void clearData() {
        // Empties the keyword and the list, then redraws.
        searchText = "";
        mInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * 设置搜索关键字和搜索结果列表数据
     *
     * @param searchText 搜索关键字
     * @param list 搜索结果列表
     */
    public void setData(String searchText, List<SearchCityResponseEntity> list) {
        // Entries are copied into the adapter's own list, so the caller's list is not kept.
        this.searchText = searchText;
        mInfos.clear();
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder<SearchCityResponseEntity> getHolder(@NonNull View v, int viewType) {
        // The view type from getItemViewType picks the holder, and getLayoutId picks the matching
        // layout.
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return new SceneViewHolder(v);
        } else {
            return new AreaViewHolder(v);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // City type 5 marks a scene; null entries and every other type use the area row.
        SearchCityResponseEntity data = mInfos.get(position);
        //城市类型5为景点
        if (data != null && 5 == data.getCityType()) {
            return SEARCH_RESULT_SCENE_ITEM_TYPE;
        } else {
            return SEARCH_RESULT_NORMAL_AREA_ITEM_TYPE;
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        if (SEARCH_RESULT_SCENE_ITEM_TYPE == viewType) {
            return R.layout.zx_search_result_list_scene_item;
        } else {
            return R.layout.zx_search_result_list_area_item;
        }
    }

    /**
     * Only the first match is coloured theme blue. For example, "Xiamen Gulangyu" with keyword
     * "Gulang" colours indexes 7 up to 13. With no match, the plain name is returned. An empty
     * keyword matches at 0 and adds a zero-length span that colours nothing.
     */
    private SpannableString getAreaSceneName(String str) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(addCityActivity, R.color.app_theme_blue_color));
        int first = str.indexOf(searchText);
        if (first >= 0) {
            spannableString.setSpan(span, first, first + searchText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    public class AreaViewHolder extends BaseHolder<SearchCityResponseEntity> {

        @BindView(R.id.tv_area_info)
        public TextView areaInfo;

        @BindView(R.id.ll_city)
        public RelativeLayout llCity;

        public AreaViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull final SearchCityResponseEntity entity, int position) {
            areaInfo.setText(getAreaSceneName(entity.getShowName()));
            // A new listener is set on every bind, so a recycled holder always acts on the entity
            // it currently shows.
            llCity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealClick(entity);
                }
            });
        }
    }

    public class SceneViewHolder extends BaseHolder<SearchCityResponseEntity> {

        @BindView(R.id.tv_scene_name)
        public TextView sceneName;

        @BindView(R.id.tv_scenic_location)
        public TextView scenicLocation;

        @BindView(R.id.ll_search_result_scene_root)
        public RelativeLayout searchResultSceneRoot;

        @BindView(R.id.ll_scenic_tags_layout)
        public LinearLayout scenicTagsLayout;

        // 标签左右内边距
        public int leftRightPadding = DensityUtils.dpToPx(AppManager2.getInstance().getContext(),4.0F);

        /**
         * Both paddings are converted from dp once per holder and reused for each tag.
         */
        public int topBottomPadding = DensityUtils.dpToPx(AppManager2.getInstance().getContext(),1.0F);

        public SceneViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(@NonNull final SearchCityResponseEntity entity, int position) {
            sceneName.setText(getAreaSceneName(entity.getShowName()));
            // The location line is shown only when extra2 has text.
            if (TextUtils.isEmpty(entity.getExtra2())) {
                scenicLocation.setVisibility(View.GONE);
            } else {
                scenicLocation.setVisibility(View.VISIBLE);
                scenicLocation.setText(entity.getExtra2());
            }
            searchResultSceneRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dealClick(entity);
                }
            });

            //添加标签
            scenicTagsLayout.removeAllViews();
            // Old tags are removed first so a recycled holder never stacks tags. A row without
            // extra1 ends up with no tag; otherwise exactly one tag is built from the extra1 text.
            if (TextUtils.isEmpty(entity.getExtra1())) {
                return;
            }
            try {
                //创建标签view
                TextView tv = new TextView(addCityActivity);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(lp);
                tv.setText(entity.getExtra1());
                tv.setTextColor(addCityActivity.getResources().getColor(R.color.white));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                tv.setGravity(Gravity.CENTER);
                // Gives the tag 4dp of padding on the left and right and 1dp on the top and
                // bottom.
                tv.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                tv.setBackgroundResource(R.drawable.zx_scene_rect_solid_ffff9017_border_corner_8);
                scenicTagsLayout.addView(tv);
            } catch (Resources.NotFoundException e) {
                // A failure here is only logged, and the row is left without its tag.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 城市名称点击
     *
     * @param cityData 搜索结果城市数据
     */
    private void dealClick(@NonNull SearchCityResponseEntity cityData) {

        //先看数据库是否已经存在
        boolean isExisting = false;
        // The area code is compared with every stored followed city, skipping null entries and
        // empty codes; the first match ends the loop.
        List<AttentionCityEntity> allCitys = DBSubDelegateService.getInstance().queryAllAttentionCitys();
        if (allCitys != null && !allCitys.isEmpty()) {
            for (AttentionCityEntity entityTemp : allCitys) {
                if (entityTemp != null && !TextUtils.isEmpty(entityTemp.getAreaCode())) {
                    if (entityTemp.getAreaCode().equals(cityData.getAreaCode())) {
                        isExisting = true;
                        break;
                    }
                }
            }
        }
        // An already followed city is not inserted again; the event switches to it instead.
        if (isExisting) {
            AttentionCityEntity attentionCityEntity = WeatherCityHelper.getUserSearchAttentionCityEntity(cityData);
            EventBus.getDefault().post(new SwichAttentionDistrictEvent(attentionCityEntity));
        } else {

            //执行添加动作
            int attentionCityCount = DBSubDelegateService.getInstance().queryAttentionCityCounts();
            // With 9 or more cities already followed, the toast reads prefix, 9, suffix and
            // nothing is added, but the screen still closes below.
            if (attentionCityCount >= 9) {
                ToastUtils.showToast(addCityActivity.getActivity().getResources().getString(R.string.add_city_max_hint_prefix)
                        + "9"
                        + addCityActivity.getActivity().getResources().getString(R.string.add_city_max_hint_suffix));
            } else {
                // Without a network the toast shows and the method returns early, which is the
                // only path that leaves the screen open.
                if (!XNNetworkUtils.isNetworkAvailable(addCityActivity.getActivity())) {//false,无网；true,有网
                    ToastUtils.showToast(addCityActivity.getActivity().getResources().getString(R.string.toast_string_tips_no_net));
                    return;
                } else {
                    // The city is inserted first, then the watch is notified, and then the
                    // followed list is told through an event, so listeners see a city that is
                    // already stored.
                    AttentionCityEntity attentionCityEntity = WeatherCityHelper.getUserSearchAttentionCityEntity(cityData);
                    //插入已关注城市
                    DBSubDelegateService.getInstance().insertCity(attentionCityEntity);
                    //通知华为手表更新数据
                    EdSubDelegateService.getInstance().notificationHWWatch();
                    //通知更新已关注城市列表
                    EventBus.getDefault().post(new AddAttentionDistrictEvent(attentionCityEntity));
                }
            }
        }

        // Closes the add-city screen after a switch, an add or a refused add.
        if (addCityActivity != null) {
            addCityActivity.finish();
        }
    }
}
