/*
 * Base view for an ad: it inflates its subclass's layout into itself and builds shared Glide image
 * options from placeholder, error and corner values the subclass supplies. The constructor stores
 * the ad data and then calls those subclass hooks. The hooks therefore run before any subclass
 * field is initialized and must not depend on one. The event listener is attached afterwards
 * through a chaining setter.
 */
package com.comm.ads.lib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.ads.core.commbean.CommYywBean;

import unnamed.AdEventListener2;
import unnamed.AdResponseData;
import unnamed.DisplayUtil;

/**
 * 广告视图基类
 */
public abstract class CommAdView<T> extends RelativeLayout {
    public final String logTag = ">>>AD";
    public Context context = null;
    public RequestOptions requestOptions = null;
    public AdResponseData adData = null;
    public AdEventListener2 listener = null;

    public CommAdView(Context context, AdResponseData adData) {
        super(context);
        this.adData = adData;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        int layoutId = getLayoutId();
        // A layout id of zero or below skips inflation, leaving this container without inflated
        // children.
        if (layoutId > 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        requestOptions = getRequestOptions();
    }

    public RequestOptions getRequestOptions() {
        RequestOptions options = new RequestOptions()
                .fallback(getPlaceholderPic())
                .placeholder(getPlaceholderPic())
                .error(getErrorPic());

        // Corners of zero or less keep images untransformed; a positive value center-crops first
        // and then rounds the cropped result, converting the dp value through DisplayUtil.
        if (getDefaultCorners() > 0) {
            options.transform(new Transformation[]{new CenterCrop(),
                    new RoundedCorners(DisplayUtil.dp2px(getContext(), getDefaultCorners()))});
        }

        return options;
    }

    /**
     * 设置监听
     */
    public CommAdView setListener(AdEventListener2 listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 绑定数据
     */
    public abstract void bindLogo(T bean);

    /**
     * 获取圆角
     */
    public abstract int getDefaultCorners();

    /**
     * 获取占位图
     */
    public abstract int getPlaceholderPic();

    /**
     * 获取错误图片
     */
    public abstract int getErrorPic();

    /**
     * 获得引用布局
     */
    public abstract int getLayoutId();

    /**
     * Empty by default, so subclasses that have no use for a CommYywBean need not override it.
     */
    public void onBindBean(CommYywBean adBean) {
    }
}
