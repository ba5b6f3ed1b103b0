/*
 * Shows the stored ad configuration for one ad position, then requests and displays an ad for that
 * position. onCreate binds the views and initViews reads the AdTestListBean passed under
 * AD_DATA_KEY. loadConfigAndAd builds configText from the stored JSON and then asks AdManager2 to
 * load an ad. The ad callbacks set resultInfo and call updateInfoText, which puts the result in
 * front of configText in the info TextView. The button flips infoVisible and the panel's
 * visibility together, and an ad error opens the panel by itself.
 */
package com.pelvivel.main.weather.ad.test.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.ad.test.bean.AdTestListBean;
import com.pelvivel.main.weather.ad.test.bean.TestAdConfigBean;

import unnamed.AdListener;
import unnamed.AdRequest2;
import unnamed.AdManager2;
import unnamed.AdResponseData;
import unnamed.GsonUtils;
import unnamed.OtAccess;

//广告单个pos的详细测试配置，以及单个pos的广告显示
public class ADDetailTestActivity extends Activity {
    public static final String AD_DATA_KEY = "ad_data_key";
    /**
     * Position under test, read from the intent extra; when it is null, buildConfigText and loadAd
     * both return at once, so no config is built and no callback ever runs.
     */
    public AdTestListBean adTestData;
    /**
     * Outcome of the latest request, written by the success and error callbacks just before each
     * updateInfoText.
     */
    public String resultInfo;
    /**
     * Kept in step with adInfoTv's visibility and the button label by toggleInfoVisibility; false
     * matches the GONE set in initViews.
     */
    public boolean infoVisible = false;

    @BindView(R.id.ad_content_flt)
    public FrameLayout adContentFlt;
    @BindView(R.id.ad_info_tv)
    public TextView adInfoTv;
    /**
     * Built once by buildConfigText and reused by every updateInfoText; stays empty when nothing
     * is stored or the JSON parses to null.
     */
    public StringBuffer configText;
    @BindView(R.id.button)
    public Button button;
    public AdResponseData adInstance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_ad_detail_test);
        ButterKnife.bind(this);
        initViews();
        loadConfigAndAd();
    }

    /*
    一些参数的初始化赋值
     */
    private void initViews() {
        adTestData = (AdTestListBean) getIntent().getSerializableExtra(AD_DATA_KEY);
        adInfoTv.setVisibility(View.GONE);
        // Lets text taller than the view be scrolled inside the TextView.
        adInfoTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        button.setText("显示配置信息");
        button.setOnClickListener(v -> toggleInfoVisibility());
    }

    /*
    显示和隐藏配置信息byUI
     */
    private void toggleInfoVisibility() {
        infoVisible = !infoVisible;
        button.setText(infoVisible ? "隐藏配置信息" : "显示配置信息");
        adInfoTv.setVisibility(infoVisible ? View.VISIBLE : View.GONE);
    }

    /*
        根据adPosition，获取本地保存的配置信息，展示到UI
     */
    private void buildConfigText() {
        if (adTestData == null) {
            return;
        }
        configText = new StringBuffer();
        // Key is the prefix plus the position, so a position of 5 reads AD_SDK_CONFIG_INFO_5; the
        // default keeps the value non-null for the isEmpty check.
        String configStr = OtAccess.getOt().getString("AD_SDK_CONFIG_INFO_" + adTestData.adPosition, "");
        if (!TextUtils.isEmpty(configStr)) {
            TestAdConfigBean testAdConfigBean = GsonUtils.getInstance().fromJson(configStr, TestAdConfigBean.class);
            if (testAdConfigBean != null) {
                configText.append("adPosition：" + testAdConfigBean.getAdPosition() + "\n");
                configText.append("waistcoatId：" + testAdConfigBean.getWaistcoatId() + "\n");
                configText.append("renderingStyle：" + testAdConfigBean.getRenderingStyle() + "\n");
                configText.append("rendering：" + testAdConfigBean.getRendering() + "\n");
                configText.append("isOpen：" + testAdConfigBean.getIsOpen() + "\n");
                configText.append("registerHiddenDays：" + testAdConfigBean.getRegisterHiddenDays() + "\n");
                configText.append("showIntervalDay：" + testAdConfigBean.getShowIntervalDay() + "\n");
                configText.append("showMaxTimesDay：" + testAdConfigBean.getShowMaxTimesDay() + "\n");
                configText.append("strategy：" + testAdConfigBean.getStrategy() + "\n");
                configText.append("adsenseExtra：" + GsonUtils.getInstance().toJson(testAdConfigBean.getAdsenseExtra()) + "\n");
                if (testAdConfigBean.getAdsInfos() != null) {
                    // Writes the size, then one JSON line per entry with its zero-based index, so
                    // two entries give size=2 followed by 第0条 and 第1条 lines.
                    configText.append("adsInfos： size=" + testAdConfigBean.getAdsInfos().size() + "\n");
                    if (testAdConfigBean.getAdsInfos().size() > 0) {
                        for (int i = 0; i < testAdConfigBean.getAdsInfos().size(); i++) {
                            configText.append("   adsInfos： 第" + i + "条数据：" + GsonUtils.getInstance().toJson(testAdConfigBean.getAdsInfos().get(i)) + "\n");
                        }
                    }
                }
            }
        }
    }


    /*
    更新页面上面的标志信息，是配置信息，还是网络请求信息，以及错误信息
     */
    private void updateInfoText() {
        String infoStr = "广告请求结果：" + resultInfo + "\n";
        // configText is non-null here, because only the ad callbacks call this, and they run only
        // after loadConfigAndAd has built it for a non-null adTestData.
        adInfoTv.setText(infoStr + configText.toString());
    }


    /*
           展示当前广告配置信息，进行广告请求展示广告
     */
    private void loadConfigAndAd() {
        // Must come first, since any callback's updateInfoText appends configText.
        buildConfigText();
        loadAd(adContentFlt);
    }

    /**
     * 广告请求的实现
     */
    public void loadAd(FrameLayout adFlt) {
        if (adTestData == null) {
            return;
        }

        //配置广告请求参数
        AdRequest2 adParams = new AdRequest2()
                .setActivity(this)
                .setAdPosition(adTestData.adPosition);

        AdManager2.getInstance().loadAd(adParams, new AdListener() {
            public void onAdSuccess(AdResponseData info) {
                adInstance = info;
                if (info != null && adFlt != null) {
                    resultInfo = "请求成功";
                    // Clears the previous ad view so repeated successes do not stack views.
                    adFlt.removeAllViews();
                    adFlt.addView(info.getView());
                    adFlt.setVisibility(View.VISIBLE);
                } else {
                    // Reached when the response or the container is null; the container is left as
                    // it was.
                    resultInfo = "请求成功==info为空";
                }
                updateInfoText();
            }

            public void onAdClicked(AdResponseData info) {
            }

            public void onAdExposed(AdResponseData info) {

            }

            /**
             *  广告关闭回调方法
             */
            public void onAdClose(AdResponseData info) {
                // Hides the ad only; resultInfo and the info panel keep their current state.
                if (adFlt != null) {
                    adFlt.setVisibility(View.GONE);
                }
            }

            public void onAdError(AdResponseData info, int code, String msg) {
                resultInfo = "请求失败，失败信息：" + msg;
                if (adFlt != null) {
                    adFlt.setVisibility(View.GONE);
                }
                // Opens the panel only when it is closed, so the info stays shown if the user
                // had already opened it.
                if (!infoVisible) {
                    toggleInfoVisibility();
                }
                updateInfoText();
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
