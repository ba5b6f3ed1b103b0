/*
 * Shows ad beans as an auto-playing BannerViewPager carousel with a slider indicator. setAdList
 * builds a new adapter and banner for each non-empty list, and bindLogo wraps a single bean in a
 * one-item list and sends it down the same path. The adapter calls back into this view for each
 * page shown, clicked or closed; those callbacks store the page's bean in the shared adData before
 * telling the listener. A close stops the carousel and then drops the banner references, after
 * which stopCarousel and startCarousel do nothing.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.RelativeLayout;

import com.comm.ads.core.commbean.AdExtra;
import com.comm.ads.core.commbean.CommYywBean;
import com.comm.ads.lib.view.yyw.adapter.TopBannerAdapter;
import com.comm.ads.lib.widget.AdRelativeLayoutContainer;
import com.galnenix.weather.R;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdLogger;
import unnamed.AdResponseData;

public class YywHomeTopBannerView extends YywView implements TopBannerAdapter.BannerListener {

    public AdRelativeLayoutContainer rootView;
    public BannerViewPager bannerView;
    public TopBannerAdapter bannerAdapter;

    /**
     * These initializers run after the YywView constructor returns, so they read the inherited
     * context field, which must be non-null by then. The dimensions are cast from float pixels and
     * truncated.
     */
    public int indicatorNormalWidth = (int) context.getResources().getDimension(R.dimen.dp_4);
    public int indicatorSelectedWidth = (int) context.getResources().getDimension(R.dimen.dp_6);

    public int indicatorPadding = (int) context.getResources().getDimension(R.dimen.dp_2);

    public int indicatorSliderGap = (int) context.getResources().getDimension(R.dimen.dp_3);
    public int indicatorSliderRadius = (int) context.getResources().getDimension(R.dimen.dp_2);
    public int indicatorBottomMargin = (int) context.getResources().getDimension(R.dimen.dp_3);


    public YywHomeTopBannerView(Context context, AdResponseData adResponseData) {
        super(context, adResponseData);
        // The views must already be in the hierarchy when this runs, or both fields stay null and
        // setupBanner would throw.
        initViews();
    }

    private void initViews() {
        rootView = findViewById(R.id.yyw_root_view);
        bannerView = findViewById(R.id.yyw_banner_view);
    }

    private void setupBanner(List<CommYywBean> adList) {
        // A fresh adapter is built on every call, so rebinding replaces the earlier pages.
        bannerAdapter = new TopBannerAdapter(context);
        bannerAdapter.setBannerListener(this);

        // Auto-play starts at creation, and create(adList) is called last so that all the settings
        // before it apply to the pages it builds.
        bannerView.setAutoPlay(true)
                .setOffScreenPageLimit(1)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorStyle(0)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(
                        context.getResources().getColor(R.color.ad_top_banner_indicator_nor),
                        context.getResources().getColor(R.color.ad_top_banner_indicator_sel))
                .setIndicatorSliderGap(indicatorSliderGap)
                .setIndicatorSliderWidth(indicatorNormalWidth, indicatorSelectedWidth)
                .setIndicatorGravity(0)
                .setIndicatorMargin(0, 0, 0, indicatorBottomMargin)
                .setIndicatorSliderRadius(indicatorSliderRadius)
                .setAdapter(bannerAdapter)
                .create(adList);

        // When adData or its extra is null, setInterval is not called and the banner keeps its own
        // interval.
        if (adData != null) {
            AdExtra adExtra = adData.getExtra();
            if (adExtra != null) {
                int txtCarouselTime = adExtra.getTxtCarouselTime();
                // default carousel interval is 3 seconds
                txtCarouselTime = txtCarouselTime <= 0 ? 3 : txtCarouselTime;
                // Converts seconds to milliseconds. For example, 5 gives 5000ms, and 0 or a
                // negative value gives 3000ms.
                bannerView.setInterval(txtCarouselTime * 1000);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_home_topbanner_view;
    }

    @Override
    public void onItemClick(CommYywBean data, int position) {
        // data must be non-null here, or toString throws before the listener is reached.
        AdLogger.logDebug(position + " : " + data.toString());
        if (null != listener) {
            // adData is changed only when a listener exists, so that the clicked page's bean is
            // what the listener receives.
            adData.setData(data);
            listener.onAdClicked(adData);
        }
    }

    @Override
    public void onCloseClick(CommYywBean data, int position) {
        // The order matters: stopCarousel needs bannerView, which destroyBanner sets to null, so
        // reversing these would skip stopping the loop.
        stopCarousel();
        destroyBanner();
        AdLogger.logDebug(position + " : " + data.toString());
        if (null != listener) {
            listener.onAdClose(adData);
        }
    }

    @Override
    public void onItemShow(CommYywBean data, int position) {
        AdLogger.logDebug(position + " : " + data.toString());
        if (null != listener) {
            // Exposure is reported per page shown, each time with that page's bean stored in
            // adData.
            adData.setData(data);
            listener.onAdExposed(adData);
        }
    }

    @Override
    public void onItemReport(CommYywBean data, int position) {

    }

    @Override
    public void setAdList(List<CommYywBean> adList) {
        super.setAdList(adList);
        // A null or empty list still reaches the base class but builds no banner.
        if (adList == null || adList.isEmpty()) {
            return;
        }
        setupBanner(adList);
    }

    @Override
    public void bindLogo(CommYywBean yywBean) {
        super.bindLogo(yywBean);
        if (yywBean == null) {
            return;
        }
        // A single bean becomes a one-page carousel through the same setAdList path, so the base
        // setAdList also runs.
        List<CommYywBean> bannerList = new ArrayList<>();
        bannerList.add(yywBean);
        setAdList(bannerList);
    }

    //销毁广告
    public void destroyBanner() {
        AdLogger.log("\u9500\u6bc1HomeTopBanner");
        // Only the references are cleared; later stop and start calls see null and return.
        bannerView = null;
        bannerAdapter = null;
    }

    //停止轮播
    public void stopCarousel() {
        if (bannerView != null) {
            AdLogger.log("\u505c\u6b62HomeTopBanner \u8f6e\u64ad");
            bannerView.setAutoPlay(false);
            bannerView.stopLoop();
        }
    }

    //开启轮播
    public void startCarousel() {
        View banner = this.bannerView;
        if (banner != null) {
            // getLocalVisibleRect returns false when no part of the banner is visible on screen,
            // so the loop starts only while the banner can be seen.
            if (!banner.getLocalVisibleRect(new Rect())) {
                //当前不可见
                return;
            }
            AdLogger.log("\u5f00\u542fHomeTopBanner \u8f6e\u64ad");
            bannerView.setAutoPlay(true);
            bannerView.startLoop();
        }
    }
}
