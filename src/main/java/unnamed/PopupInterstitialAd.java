/*
 * Interstitial ad shown as a centered popup containing an already loaded bitmap. The constructor
 * stamps the creation time and builds the popup at once, sized from the ad's width and height.
 * Popup callbacks report exposure before showing and closing on dismiss to the load listener.
 * Clicks on the image go to the interaction listener and then to AdClickHandler2 with recorded
 * touch data. showAd refuses to show an ad older than AdTimeUtil.timeout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bison.advert.adview.Popup;
import com.bison.advert.core.ad.listener.interstial.IInterstitialAd;
import com.bison.advert.core.loader.inter.IAdLoadListener;
import com.bison.advert.core.widget.TouchAdContainer;
import com.bison.advert.info.BSAdInfo;
import com.bison.advert.opensdk.LogUtil;
import com.galnenix.weather.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.SimpleAnimationUtils;

public class PopupInterstitialAd extends AdBaseView implements IInterstitialAd {

    public Bitmap bitmap;
    public BSAdInfo adInfo;
    public IAdLoadListener loadListener;

    public Popup popup;
    public Context context;
    public AdCloseCallback callback;

    public PopupInterstitialAd(Context context, Bitmap bitmap, BSAdInfo adInfo, IAdLoadListener loadListener, AdCloseCallback callback) {
        this.bitmap = bitmap;
        this.context = context;
        this.adInfo = adInfo;
        this.loadListener = loadListener;
        this.callback = callback;
        //设置当前时间
        setCreateTime(System.currentTimeMillis());
        popup = createPopup(context);
    }

    /**
     * Scales the ad by density/2, then shrinks it to fit the screen, keeping the aspect ratio.
     * Example: density 3 with a 600x800 ad gives 900x1200. On a 1920x1080 landscape screen the height
     * overshoots the 1080-pixel screen height, so both sides are divided by 1200/1080, giving 810x1080.
     */
    private Rect computeSize(Context context, int realWidth, int realHeight) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Rect rect = new Rect();
        int defaultWidth = (int) ((dm.density / 2) * realWidth);
        int defaultHeight = (int) ((dm.density / 2) * realHeight);

        // rect is freshly made and empty, so these fall back to the screen's pixel width and
        // height.
        int width = rect.width() > 0 ? rect.width() : dm.widthPixels;
        int height = rect.height() > 0 ? rect.height() : dm.heightPixels;

        int dx = defaultWidth - width;
        int dy = defaultHeight - height;

        if (dx <= 0 && dy <= 0) {
            return new Rect(0, 0, defaultWidth, defaultHeight);
        } else {
            float maxRatio;
            // The side with the larger pixel overshoot sets the shrink ratio; on a tie the height
            // is used.
            if (dx > dy) {
                maxRatio = ((float) defaultWidth / (float) width);
            } else {
                maxRatio = ((float) defaultHeight / (float) height);
            }
            return new Rect(0, 0, (int) ((float) defaultWidth / maxRatio), (int) ((float) defaultHeight / maxRatio));
        }
    }

    private Popup createPopup(Context context) {
        Rect rect = computeSize(context, adInfo.getWidth(), adInfo.getHeight());
        Popup simplePopup = new Popup(context, rect.width(), rect.height());
        simplePopup.setPopupGravity(Gravity.CENTER)
                .setShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 200))
                .setDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 200));
        // Outside taps do not close the popup; only the cancel view does, through the click
        // listener below.
        simplePopup.setOutSideDismiss(false);
        simplePopup.setViewClickListener(v -> simplePopup.dismiss(), simplePopup.findViewById(R.id.popupwindow_cancel));
        simplePopup.setOnDismissListener(new BasePopupWindow.i() {
            @Override
            public void onDismiss() {
                // loadListener must also be an AdEventListener, or this cast throws
                // ClassCastException.
                if (PopupInterstitialAd.this.loadListener != null) {
                    ((AdEventListener) PopupInterstitialAd.this.loadListener).onAdClosed();
                }
            }
        });

        // Exposure is reported just before the popup appears; returning true lets the show go
        // ahead.
        simplePopup.setOnBeforeShowCallback((anchorView, contentView, atLocation) -> {
            if (PopupInterstitialAd.this.loadListener != null) {
                ((AdEventListener) loadListener).onAdExposure();
            }
            return true;
        });

        View content = simplePopup.getContentView();
        TouchAdContainer card_ad = content.findViewById(R.id.interstitial_touch_container);
        ImageView iv_ad_bottom = new ImageView(context);
        iv_ad_bottom.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_ad_bottom));
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.gravity = Gravity.BOTTOM | Gravity.LEFT;
        layoutParams1.bottomMargin = 10;
        layoutParams1.leftMargin = 10;
        card_ad.addView(iv_ad_bottom, layoutParams1);
        // Records touch coordinates in the container so the click handler below can pass them on
        // as touch data.
        card_ad.setTouchPositionListener(new TouchPositionListener(this));
        ImageView adImage = content.findViewById(R.id.interstitial_image);
        adImage.setImageBitmap(bitmap);
        adImage.setOnClickListener(v -> {
            if (getInteractionListener() != null) {
                getInteractionListener().onAdClicked();
            }
            // Runs even when no interaction listener is set, so the click action does not depend
            // on a listener.
            AdClickHandler2.handleAdClick(adInfo, context, getTouchData(), getDownloadListener());
        });
        // Registers the popup content as this ad's view in the base class.
        setAdView(content);
        return simplePopup;
    }

    @Override
    public String getEcpm() {
        // TextUtils.isEmpty treats null as empty, so a missing eCPM becomes "".
        if (!TextUtils.isEmpty(adInfo.getEcpm())) {
            return adInfo.getEcpm();
        }
        return "";
    }

    @Override
    public int getInteractionType() {
        return adInfo.getTarget_type();
    }

    @Override
    public void showAd() {
        long timeDiff = AdTimeUtil.getTimeDiff(getCreateTime(), System.currentTimeMillis());
        // A stale ad is only logged and skipped; no listener is told, and the popup stays unshown.
        if (timeDiff > AdTimeUtil.timeout) {
            LogUtil.d("time==", timeDiff + "======InterstitialAd show timeout");
            return;
        }
        LogUtil.d("广告在有效期内，正常展示");
        popup.showPopupWindow();
    }

    @Override
    public void downLoadPaused() {

    }

    @Override
    public void downLoadResume() {

    }

}
