/*
 * Shows one ad bean as an image banner sized to the screen width less 20dp at a 355:55 ratio.
 * bindLogo drives the flow: after the base binding it resizes the image, loads the bean's first
 * image URL or the placeholder, then fires the exposure callback and records show data. A bean
 * with no image URLs gets no exposure and no show report.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.comm.ads.core.commbean.CommYywBean;
import com.galnenix.weather.R;

import java.util.List;

import unnamed.AdLogger;
import unnamed.AdResponseData;
import unnamed.DisplayUtil;

public class YywAddCityBannerView extends YywView {

    public YywAddCityBannerView(Context context, AdResponseData adResponseData) {
        super(context, adResponseData);
    }

    private void resizeBanner() {
        if (image == null) {
            return;
        }
        // Multiplying before dividing means integer truncation happens once. For example, on a
        // 1080px screen where 20dp is 60px, the width is 1020 and the height is 1020*55/355 = 158.
        int imageWidth = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 20);
        int imageHeight = imageWidth * 55 / 355;

        //重新设定图片大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        image.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_add_city_view;
    }

    @Override
    public void setAdList(List<CommYywBean> adList) {
        super.setAdList(adList);
    }

    @Override
    public void bindLogo(CommYywBean yywBean) {
        super.bindLogo(yywBean);
        if (yywBean == null) {
            return;
        }
        AdLogger.log(LOG_TAG + "->bindData()");
        // Resizing happens even when the bean turns out to have no image URLs.
        resizeBanner();
        List<String> listImg = yywBean.getImgUrls();
        if (listImg != null && listImg.size() > 0) {
            String imgUrl = listImg.get(0);
            if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(image, imgUrl);
            }else {
                image.setImageResource(getPlaceholderPic());
            }

            AdLogger.log(LOG_TAG + "->bindData()," + 1);
            if (null != listener) {
                // Passes the view's shared adData rather than the bound bean, and is skipped
                // without a listener while the show report below still runs.
                listener.onAdExposed(adData);
            }
            //保存上报数据
            uploadShowData(yywBean.getXmAdsenseType(), yywBean.getUrl(), yywBean.getXmPlaceMaterialid() + "");
        }
    }

    @Override
    public int getDefaultCorners() {
        return 5;
    }
}
