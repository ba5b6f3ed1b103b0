/*
 * Shows one ad item from a CommYywBean on top of CommAdView, with a close button and a click
 * handler over the whole view. A click sets an index on the shared adData and tells the listener.
 * It then reports the click through the CallbackAppService found by ARouter and opens a download
 * or web page based on the content type. Static accessors expose the listener and adData fields
 * held by the base class.
 */
package com.comm.ads.lib.view.yyw;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.CallbackAppService;
import com.comm.ads.core.commbean.CommYywBean;
import com.comm.ads.lib.view.CommAdView;
import com.comm.ads.lib.widget.AdLogoView;
import com.galnenix.weather.R;

import java.util.List;

import unnamed.AdCornerResolver;
import unnamed.AdEventListener2;
import unnamed.AdResponseData;
import unnamed.GlideUtils;

public class YywView extends CommAdView<CommYywBean> {

    // 广告图
    public ImageView image;
    // 关闭广告
    public ImageView closeIv;
    public AdLogoView logoView;
    public final String LOG_TAG = getClass().getSimpleName();

    public YywView(Context context, AdResponseData adModel) {
        super(context,adModel);
        // Runs after the base constructor, so the lookups search the hierarchy the base class has
        // built. findViewById returns null for any id it cannot find, and the null checks in
        // onBindBean and bindLogo allow for that.
        initViews(context);

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getDefaultCorners() {
        return 12;
    }


    @Override
    public void onBindBean(final CommYywBean yywData) {
        // 广告样式绑定数据
        // 关闭按钮
        if (closeIv!=null){
            // Before onAdClose is called, the index on adData is set to 2, which marks a close.
            // Listener and adData are read when the click happens, not when the bean is bound.
            closeIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null) {
                        if (adData != null) {
                            adData.setIndex(2);
                        }
                        listener.onAdClose(adData);
                    }
                }
            });
        }

        // The whole view is the click target; the close button and logo handle their own touches.
        setOnClickListener(view -> handleClick(yywData,view));

    }

    /**
     * A null bean does nothing. Content type 1 (download) sets index 1, and every other type sets
     * 0, types 2 and 3 included. The listener call and click report run before the service lookup,
     * so they still happen when no service is registered.
     */
    private void handleClick(CommYywBean yywData,View v){
        if (yywData==null){
            return;
        }
        final int type =  yywData.getContentType();
        // 统计
        if (type == 1) {
            adData.setIndex(1);
        } else {
            adData.setIndex(0);
        }

        if (listener != null) {
            listener.onAdClicked(adData);
        }
        // Concatenating with an empty string turns the material id into the String that
        // uploadClickData expects.
        uploadClickData(yywData.getXmAdsenseType(),yywData.getUrl(),yywData.getXmPlaceMaterialid()+"");
        CallbackAppService service = (CallbackAppService) ARouter.getInstance().navigation(CallbackAppService.class);
        if (service==null){
            return;
        }
        // Only types 1 to 3 open a page; any other content type is reported and counted as a click
        // but goes nowhere.
        switch (type){
            case 1: // 下载
                service.startDownloadPage(yywData.getUrl());
                break;
            case 2:    // 网页
            case 3:
                service.startWebPage(yywData.getUrl(),yywData.getCmsName(),yywData.getXmAdPostion());
                break;
        }
    }

    /**
     * The static accessors below read the same two base-class fields; the ones with ForClick and
     * ForClose suffixes return the same values as these.
     */
    public static AdEventListener2 getAdListener(YywView view) {
        return view.listener;
    }

    public static AdResponseData getAdModel(YywView view) {
        return view.adData;
    }

    private void initViews(Context mContext){
        image = findViewById(R.id.yyw_image);
        closeIv = findViewById(R.id.yyw_close);
        logoView = findViewById(R.id.yyw_logo_view);

    }

    /**
     * 绑定数据
     */
    @Override
    public void bindLogo(CommYywBean bean) {
        if (logoView!=null){
            // AdLogoView.setImageResource ignores ids of 0 or below, so if the resolver returns 0
            // the logo keeps its current drawable.
            logoView.setImageResource(AdCornerResolver.resolveDarkCornerDrawable(adData,bean));
        }

    }




    /**
     * 加载图片
     */
    public void loadImage(ImageView imageView,String url){
        Context appContext= getContext();
        // If GlideUtils.isContextAlive reports the context as gone, no load is started.
        // requestOptions comes from the base class.
        if (!GlideUtils.isContextAlive(appContext)) {
            return;
        }
        GlideUtils.loadImage(getContext(), requestOptions, imageView, url);
    }



    /**触发点击上报*/
    public void uploadClickData(int xmAdsenseType, String url, String xmPlaceMaterialId){
        // An xmAdsenseType of 0 means no report. Otherwise uploadXmData is sent action 2 for a
        // click, where uploadShowData sends 1 for a show.
        if (xmAdsenseType!= 0) {
            CallbackAppService service = (CallbackAppService) ARouter.getInstance().navigation(CallbackAppService.class);
            if (service != null) {
                service.uploadXmData(2, url, xmPlaceMaterialId);
            }
        }
    }

    public void uploadShowData(int xmAdsenseType,String url,String xmPlaceMaterialId){
        if (xmAdsenseType!= 0){
            CallbackAppService service = (CallbackAppService) ARouter.getInstance().navigation(CallbackAppService.class);
            if (service!=null) {
                service.uploadXmData(1, url, xmPlaceMaterialId);
            }
        }

    }

    public static AdResponseData getAdModelForClick(YywView view){
        return view.adData;
    }

    public static AdResponseData getAdModelForClose(YywView view){
        return view.adData;
    }

    public static AdEventListener2 getAdListenerForClose(YywView view){
        return view.listener;
    }

    @Override
    public int getPlaceholderPic() {
        return 0;
    }

    @Override
    public int getErrorPic() {
        return 0;
    }

    public void setAdList(List<CommYywBean> adList) {

    }
}
