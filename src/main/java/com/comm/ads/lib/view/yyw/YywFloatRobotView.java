/*
 * Shows one ad bean as a floating card with an image and a text line. It looks up titleView after
 * the base constructor, supplies its own image request options that round only the top corners,
 * and in bindLogo fills the text from the title or the description before loading the first image
 * and reporting exposure and show data. Nothing is filled or reported when the image list is null
 * or empty.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.ads.core.commbean.CommYywBean;
import com.galnenix.weather.R;

import java.util.List;

import unnamed.AdLogger;
import unnamed.AdResponseData;
import unnamed.DisplayUtil;
import unnamed.RoundedTransform;

public class YywFloatRobotView extends YywView {

    public TextView titleView;

    public YywFloatRobotView(Context context, AdResponseData adResponseData) {
        super(context, adResponseData);
        // This lookup succeeds only if the layout from getLayoutId is already inflated into this
        // view when the base constructor returns; otherwise titleView stays null and bindLogo
        // would throw.
        titleView = findViewById(R.id.yyw_title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_yyw_float_robot_view;
    }

    @Override
    public RequestOptions getRequestOptions() {
        // Fallback, placeholder and error images cover a null URL, a load in progress and a failed
        // load.
        RequestOptions options = new RequestOptions()
                .fallback(getPlaceholderPic())
                .placeholder(getPlaceholderPic())
                .error(getErrorPic());
        // With getDefaultCorners returning 8, this branch is taken unless a subclass returns 0 or
        // less.
        if (getDefaultCorners() > 0) {
            // The corner value is treated as dp here. For example, with a density of 3, 8dp
            // becomes a 24px radius.
            RoundedTransform roundedTransform = new RoundedTransform(getContext(), DisplayUtil.dp2px(getContext(), getDefaultCorners()));
            // only the top corners are rounded
            roundedTransform.setCorners(true, true, false, false);
            // CenterCrop comes first, so the rounding is applied to the already cropped bitmap.
            options.transform(new CenterCrop(), roundedTransform);
        }
        return options;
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
        List<String> listImg = yywBean.getImgUrls();
        if (listImg != null && listImg.size() > 0) {

            // The title is used first and the description is the fallback. If both are empty,
            // titleView keeps whatever text it already had.
            if (!TextUtils.isEmpty(yywBean.getTitle())) {
                titleView.setText(yywBean.getTitle());
            } else if (!TextUtils.isEmpty(yywBean.getDesc())) {
                titleView.setText(yywBean.getDesc());
            }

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
        return 8;
    }
}
