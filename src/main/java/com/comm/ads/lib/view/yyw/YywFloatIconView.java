/*
 * Binds one ad bean into a floating icon layout with a corner value of 0. bindLogo runs the base
 * binding, shows the first image URL or the placeholder, then reports exposure and saves show
 * data. A bean whose image list is null or empty is neither shown nor reported.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.text.TextUtils;

import com.comm.ads.core.commbean.CommYywBean;
import com.galnenix.weather.R;

import java.util.List;

import unnamed.AdLogger;
import unnamed.AdResponseData;

public class YywFloatIconView extends YywView {

    public YywFloatIconView(Context context, AdResponseData adResponseData) {
        super(context, adResponseData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_float_icon;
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
        List<String> listImg = yywBean.getImgUrls();
        AdLogger.log(LOG_TAG + "->bindData()");
        // This guard also keeps exposure and the show report from firing for beans without images.
        if (listImg != null && listImg.size() > 0) {
            String imgUrl = listImg.get(0);
            if (!TextUtils.isEmpty(imgUrl)) {
                loadImage(image, imgUrl);
            }else{
                image.setImageResource(getPlaceholderPic());
            }
            AdLogger.log(LOG_TAG + "->bindData()," + 1);

            if (null != listener) {
                listener.onAdExposed(adData);
            }
            //保存上报数据
            uploadShowData(yywBean.getXmAdsenseType(),yywBean.getUrl(),yywBean.getXmPlaceMaterialid() + "");

        }
    }



    @Override
    public int getDefaultCorners() {
        // Zero means this view asks for no corner value; in YywFloatRobotView a value above 0 is
        // what enables rounding.
        return 0;
    }
}
