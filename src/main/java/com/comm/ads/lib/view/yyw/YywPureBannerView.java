/*
 * Shows one ad bean as a plain picture banner spanning the full screen width at a 375:60 ratio.
 * bindLogo runs the base binding, resizes the image, loads the first image URL or the placeholder,
 * then reports exposure and saves show data. A bean without image URLs is resized for but not
 * shown or reported.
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

public class YywPureBannerView extends YywView {

    public YywPureBannerView(Context context, AdResponseData adResponseData) {
        super(context, adResponseData);
    }

    private void resizeBanner() {
        if (image == null) {
            return;
        }
        int widthPixels = DisplayUtil.getScreenWidth(getContext());
        int imageWidth = widthPixels;
        // For example, a 1080px-wide screen gives a height of 1080*60/375 = 172px, with integer
        // division dropping the .8.
        int imageHeight = imageWidth * 60 / 375;

        //重新设定图片大小
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
        params.width = imageWidth;
        params.height = imageHeight;
        image.setLayoutParams(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_pure_pic;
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
        // The resize runs before the image-list check, so it also applies to beans without images.
        resizeBanner();
        AdLogger.log(LOG_TAG+"->bindData()");
        List<String> listImg = yywBean.getImgUrls();
        if (listImg != null && listImg.size() > 0) {
            String imgUrl = listImg.get(0);
            if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(image,imgUrl);
            }else{
                image.setImageResource(getPlaceholderPic());
            }

            AdLogger.log(LOG_TAG+"->bindData()," + 1);
            if (null != listener) {
                listener.onAdExposed(adData);
            }
            //保存上报数据
            uploadShowData(yywBean.getXmAdsenseType(), yywBean.getUrl(), yywBean.getXmPlaceMaterialid() + "");
        }
    }

    @Override
    public int getDefaultCorners() {
        return 0;
    }

}
