/*
 * Turns a list of CommYywBean into banner pages for the bannerview library, inflating one item
 * layout per page. Binding a holder first clears what recycling left behind. It then loads the
 * first image URL with Glide and sizes the image to screen width times ratio. Next it shows or
 * hides the close button and fires the show and report callbacks. Last it wires close and click
 * listeners, which call BannerListener and open a download or web page through CallbackAppService.
 */
package com.comm.ads.lib.view.yyw.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.comm.ads.config.CallbackAppService;
import com.comm.ads.core.commbean.CommYywBean;
import com.comm.ads.lib.widget.AdLogoView;
import com.comm.common_sdk.widget.RatioImageView;
import com.galnenix.weather.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.List;

import unnamed.DisplayUtil;
import unnamed.GlideUtils;

/**
 * Top-Banner 轮播适配器
 * 对应布局: R.layout.ad_yyw_hotm_topbanner_item
 */
public class TopBannerAdapter extends BaseBannerAdapter<CommYywBean> {

    public BannerListener mBannerListener = null;

    /**
     * One default mipmap covers all three cases: while loading, when the URL is null, and when the
     * load fails.
     */
    public RequestOptions mOptions = new RequestOptions().placeholder(R.mipmap.yy_topbanner_def).fallback(R.mipmap.yy_topbanner_def).error(R.mipmap.yy_topbanner_def);

    //图片显示高宽比例
    public float ratio = 0.16f;
    /**
     * The screen width is read once in the constructor, and every page is sized from this stored
     * value.
     */
    public int width;

    public TopBannerAdapter(Context context) {
        this.width = DisplayUtil.getScreenWidth(context);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.ad_yyw_hotm_topbanner_item;
    }

    @Override
    public BaseViewHolder<CommYywBean> createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType) {
        return new TopBannerHolder(itemView);
    }

    public void setBannerListener(BannerListener listener) {
        this.mBannerListener = listener;
    }

    @Override
    public void bindData(BaseViewHolder<CommYywBean> holder, CommYywBean data, int position, int pageSize) {
        // createViewHolder always returns TopBannerHolder, so this check passes for holders from
        // this adapter.
        if (holder instanceof TopBannerHolder) {
            ((TopBannerHolder) holder).bindData(data, position, pageSize);
        }
    }

    public class TopBannerHolder extends BaseViewHolder<CommYywBean> {

        public RatioImageView ratioIv;
        public AdLogoView adLogoView;
        public ImageView closeIv;

        public TopBannerHolder(@NonNull View itemView) {
            super(itemView);
            ratioIv = itemView.findViewById(R.id.yyw_topbanner_riv);
            adLogoView = itemView.findViewById(R.id.yyw_topbanner_adlogo);
            closeIv = itemView.findViewById(R.id.yyw_topbanner_close);
        }

        @Override
        public void bindData(CommYywBean data, int position, int pageSize) {
            Context context = itemView.getContext();
            if (null == context || null == data) {
                return;
            }

            // Holders are recycled. Cancelling the previous Glide request and clearing both
            // listeners stops an old page's image or clicks from showing up here. This matters
            // most when this bean has no usable image and the method returns early.
            Glide.with(context).clear(ratioIv);
            ratioIv.setImageResource(R.mipmap.yy_topbanner_def);
            ratioIv.setOnClickListener(null);
            closeIv.setOnClickListener(null);

            List<String> imgs = data.getImgUrls();
            // A null or empty list, or an empty first URL, leaves the default picture with no
            // listeners and no show or report callbacks. Only the first URL is ever shown.
            if (imgs == null || imgs.isEmpty()) {
                return;
            }

            final String imgUrl = imgs.get(0);
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }

            GlideUtils.loadImage(context, mOptions,ratioIv,imgUrl);
            ratioIv.setHeightRatio(ratio);//设置 高度 宽度 比例

            //重置高度
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ratioIv.getLayoutParams();
            float imgHeight = width * ratio; //计算出 广告的高度
            lp.width = width;
            // The height is truncated to an int. For example, a 1080 px screen with ratio 0.16
            // gives 1080 × 0.16 = 172.8, so the image is 1080 × 172.
            lp.height = (int) imgHeight;
            ratioIv.setLayoutParams(lp);

            // Type 1 hides the close button. Any other type shows it.
            if (1 == data.getType()) { //不能关闭
                closeIv.setVisibility(View.GONE);
            } else {
                closeIv.setVisibility(View.VISIBLE);
            }

            // Both callbacks fire on every bind, so one page that gets rebound while the banner
            // cycles reports again each time.
            if (mBannerListener != null) { //显示回调
                mBannerListener.onItemShow(data, position);
                mBannerListener.onItemReport(data, position);
            }

            // The listeners capture this binding's data and position, and are replaced at the next
            // bind.
            closeIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerListener != null) {
                        mBannerListener.onCloseClick(data, position);
                    }
                }
            });

            ratioIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerListener != null) {
                        mBannerListener.onItemClick(data, position);
                    }
                    // The listener is called first, so onItemClick fires even when no service is
                    // found. Unlike YywView, the web page title here comes from getTitle.
                    CallbackAppService service = (CallbackAppService) ARouter.getInstance().navigation(CallbackAppService.class);
                    final int type = data.getContentType();
                    switch (type) {
                        case 1: // 下载
                            if (service != null) {
                                service.startDownloadPage(data.getUrl());
                            }
                            break;
                        case 2:    // 网页
                        case 3:
                            if (service != null) {
                                service.startWebPage(data.getUrl(), data.getTitle(),data.getXmAdPostion());
                            }
                            break;
                    }
                }
            });
        }
    }


    /**
     * Callbacks for one page, each given the bean and its position in the banner.
     */
    public interface BannerListener {
        void onItemClick(CommYywBean data, int position);

        void onItemShow(CommYywBean data, int position);

        void onItemReport(CommYywBean data, int position);

        void onCloseClick(CommYywBean data, int position);
    }
}
