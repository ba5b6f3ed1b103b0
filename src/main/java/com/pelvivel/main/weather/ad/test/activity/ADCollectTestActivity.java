/*
 * Debug screen that lists a fixed set of ad slots, each pairing a display name with a position id,
 * and lets the tester filter them by keyword. onCreate must build the lists before filling them,
 * and filling must come before the first filter pass so the adapter starts with every entry. The
 * search box only records the keyword, and the search button applies it. Clearing the box
 * reapplies the filter at once. Tapping a row opens the detail screen for that entry, and a
 * separate button asks the ad manager to refresh its configuration.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.ad.test.NAdapter;
import com.pelvivel.main.weather.ad.test.bean.AdTestListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager2;
import unnamed.ToastUtils;

/**
 * 广告列表测试
 */
public class ADCollectTestActivity extends Activity {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.search_et)
    public EditText searchEt;
    @BindView(R.id.search_tv)
    public TextView searchTv;
    @BindView(R.id.refresh_configure_tv)
    public TextView refreshConfigureTv;

    /**
     * Both lists are created in initRecyclerView, so they are null until onCreate has run it.
     */
    public NAdapter adapter;
    public List<AdTestListBean> allAds;
    public List<AdTestListBean> filteredAds;
    /**
     * Holds whatever the search box currently contains; null until the first edit, which filterAds
     * treats the same as empty.
     */
    public String searchKeyword;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_adcollect_test);
        ButterKnife.bind(this);

        // Must run before loadAdList, since that method adds to allAds, which only exists after
        // this call.
        initRecyclerView();
        bindListeners();
        loadAdList();
        // No keyword has been typed yet, so this pass copies all entries into the adapter.
        filterAds();
    }

    /**
     * As a field initializer it is set when the activity is constructed, so it is already non-null
     * when initRecyclerView hands it to the adapter.
     */
    public NAdapter.OnItemClickListener itemClickListener = new NAdapter.OnItemClickListener<AdTestListBean>() {
        @Override
        public void onItemClick(View view, AdTestListBean ad, int position) {
            Intent intent = new Intent(ADCollectTestActivity.this, ADDetailTestActivity.class);
            // Passes the tapped entry to the detail screen under the key ad_data_key.
            intent.putExtra("ad_data_key", ad);
            startActivity(intent);
        }
    };

    /**
     * Order here is the order rows appear when no keyword filters them.
     */
    private void loadAdList() {
        allAds.add(new AdTestListBean("冷启动开屏广告", "yixin_start_cold"));
        allAds.add(new AdTestListBean("热启动开屏广告", "yixin_start_hot"));
        allAds.add(new AdTestListBean("首页顶部悬浮push广告", "yixin_weather_banner"));
        allAds.add(new AdTestListBean("首页顶部banner", "yixin_apply_topfixed_banner"));
        allAds.add(new AdTestListBean("天气预报视频详情页面下方广告1", "yixin_weathervideo_AD1"));
        allAds.add(new AdTestListBean("天气预报视频详情页面下方广告2", "yixin_weathervideo_AD2"));
        allAds.add(new AdTestListBean("首页插屏", "yixin_weather_insert"));
        allAds.add(new AdTestListBean("资讯-信息流广告AD1", "yixin_info_ad1"));
        allAds.add(new AdTestListBean("资讯-信息流广告AD2", "yixin_info_ad2"));
        allAds.add(new AdTestListBean("资讯-信息流广告AD3", "yixin_info_ad3"));
        allAds.add(new AdTestListBean("资讯-信息流广告AD4", "yixin_info_ad4"));
        allAds.add(new AdTestListBean("首页--24小时下面广告位", "yixin_edweather_24H"));
        allAds.add(new AdTestListBean("首页--生活指数下面广告位", "yixin_life_card1"));
        allAds.add(new AdTestListBean("城市管理底部广告", "yixin_editcity_bottom"));
        allAds.add(new AdTestListBean("应用退出询问弹窗广告", "yixin_apply_back"));
        allAds.add(new AdTestListBean("首页左侧运营位", "yixin_weather_icon"));
        allAds.add(new AdTestListBean("首页底部插屏运营位", "yixin_apply_bottom_insert"));
        allAds.add(new AdTestListBean("添加城市页顶部运营位", "yixin_addcity_topbanner"));
        allAds.add(new AdTestListBean("首页底部悬浮图标新运营位", "yixin_weather_float_banner"));
        allAds.add(new AdTestListBean("即刻_首页_生活指数_文字链", "yixin_weather_life_txtlink"));
        allAds.add(new AdTestListBean("添加城市底部广告", "yixin_addcity_bottom"));
        allAds.add(new AdTestListBean("即刻_一点资讯详情_AD1", "yixin_yidiannews_AD1"));
        allAds.add(new AdTestListBean("即刻_一点资讯详情_AD2", "yixin_yidiannews_AD2"));
        allAds.add(new AdTestListBean("充电屏保广告", "yixin_recharge"));
        // 健康模块广告
        allAds.add(new AdTestListBean("健康_插屏", "yixin_health_insert"));
        allAds.add(new AdTestListBean("健康_每日问答", "yixin_health_ask"));
        allAds.add(new AdTestListBean("健康_能量分下方", "yixin_health_score"));
        allAds.add(new AdTestListBean("健康_解压助眠下方", "yixin_health_music"));
        allAds.add(new AdTestListBean("健康_知识_信息流卡片1", "yixin_health_knowledge_card1"));
    }

    private void bindListeners() {
        searchTv.setOnClickListener(v -> filterAds());
        refreshConfigureTv.setOnClickListener(v -> {
            // Passes an empty string and null as the last two arguments, and shows the toast right
            // after the call returns.
            AdManager2.getInstance().refreshConfig(this, "", null);
            ToastUtils.show("刷新了请求");
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit only stores the keyword, and a non-empty keyword takes effect when the
                // search button is tapped.
                searchKeyword = s.toString();
                // Clearing the box refilters immediately, so the full list comes back without
                // tapping search.
                if (TextUtils.isEmpty(s)) {
                    filterAds();
                }
            }
        });
    }

    private void initRecyclerView() {
        allAds = new ArrayList<>();
        filteredAds = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NAdapter<AdTestListBean>(this, R.layout.activity_debug_adapter_ad_item_layout, itemClickListener) {
            @Override
            public void onBindViewHolder(NViewHolder holder, AdTestListBean data, int position) {
                // Each row shows only the ad name, and the position id is used only for matching
                // and on the detail screen.
                TextView btnTv = holder.itemView.findViewById(R.id.btn_item);
                btnTv.setText(data.adName);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void filterAds() {
        // The same list instance is cleared and refilled on every call, then handed to the adapter
        // again.
        filteredAds.clear();
        if (!TextUtils.isEmpty(searchKeyword)) {
            for (int i = 0; i < allAds.size(); i++) {
                AdTestListBean temp = allAds.get(i);
                // Entries missing either field are skipped only while a keyword is set, but all of
                // them are kept when there is no keyword.
                if (TextUtils.isEmpty(temp.adName) || TextUtils.isEmpty(temp.adPosition)) {
                    continue;
                }
                // Case-sensitive substring test on either field, so the keyword health matches the
                // five entries whose position contains it, while Health matches none.
                if (temp.adName.contains(searchKeyword) || temp.adPosition.contains(searchKeyword)){
                    filteredAds.add(temp);
                }
            }
        } else {
            filteredAds.addAll(allAds);
        }
        adapter.replaceData(filteredAds);
    }
}
