/*
 * Shows one ad bean as a banner sized to the screen width less 20dp at a 355:153 ratio. bindLogo
 * runs the base binding, resizes the image, loads the first image URL or the placeholder, then
 * reports exposure and saves show data. A bean without image URLs is resized for but not loaded or
 * reported.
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

public class YywHealthTopBannerView extends YywView {

    public YywHealthTopBannerView(Context context, AdResponseData adResponseData) {
        super(context, adResponseData);
    }

    private void resizeBanner() {
        if (image == null) {
            return;
        }
        //广告尺寸:710:306
        int imageWidth = DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 20);
        // 355:153 is the 710:306 size halved. For example, a width of 1020px gives 1020*153/355 =
        // 439px after truncation.
        int imageHeight = imageWidth * 153 / 355;

        //重新设定图片大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        image.setLayoutParams(params);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_health_top_banner_view;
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
        // Resizing comes before the image-list check, so it also happens for beans without images.
        resizeBanner();
        List<String> listImg = yywBean.getImgUrls();
        if (listImg != null && listImg.size() > 0) {
            String imgUrl = listImg.get(0);
            if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(image,imgUrl);
            }else {
                image.setImageResource(getPlaceholderPic());
            }
            AdLogger.log(LOG_TAG + "->bindData()," + 1);

            if (null != listener) {
                listener.onAdExposed(adData);
            }
            //保存上报数据
            uploadShowData(yywBean.getXmAdsenseType(), yywBean.getUrl(), yywBean.getXmPlaceMaterialid() + "");
        }
    }

    @Override
    public int getDefaultCorners() {
        // A corner value of 14, returned through the same hook that YywFloatRobotView converts
        // with dp2px as a radius.
        return 14;
    }
}
