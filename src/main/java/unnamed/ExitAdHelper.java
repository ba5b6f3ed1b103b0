/*
 * Runs an exit confirmation dialog that carries an ad, keeping at most one fetched ad in a cache
 * under a fixed key with its fetch time saved in OtAccess. showExitAd reads the expiry setting and
 * then shows the cached ad, requests a new one, or shows the dialog with no ad. Each fetched ad is
 * cached and, unless it is a prefetch, rendered by renderAd, which picks a container by the ad's
 * source and then empties the cache. When adContainer already holds an ad, showDialog starts a
 * background prefetch of the next one. Exit and continue results reach ExitAdListener both from
 * the dialog buttons and from the IUnitaryListener registered on AdManager2.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.ads.core.commbean.listener.IUnitaryListener;
import com.comm.common_res.config.AppConfigMgr;
import com.galnenix.weather.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class ExitAdHelper implements View.OnClickListener {

    public static final String TAG = "ExitAdHelper";

    // 所在的Activity
    public WeakReference<Context> activityRef = null;

    public BaseDialog2 dialog;

    public TextView okButton = null;

    public TextView cancelButton = null;

    /**
     * 聚合退出接口调用成功后的容器
     */
    public FrameLayout midasContainer = null;

    public FrameLayout adContainer = null;

    public RelativeLayout contentLayout = null;

    /**
     * In seconds; showExitAd overwrites it from AppConfigMgr on each call and multiplies it by
     * 1000 before comparing with milliseconds.
     */
    public long adExpireTime = 30 * 60;  //  退出弹框 接口广告过期时间 ，默认30分钟

    /**
     * Every put uses adViewKey, so the map holds at most one ad.
     */
    public ConcurrentHashMap<String, AdResponseData> adViewMap = new ConcurrentHashMap<>();

    /**
     * Also serves as the OtAccess key under which the cache time is stored.
     */
    public String adViewKey = "key_exit_ad_view";

    public ExitAdListener listener = null;


    public ExitAdHelper(Activity ctx) {
        activityRef = new WeakReference<>(ctx);

        dialog = new BaseDialog2(ctx, R.layout.jk_dialog_exit);
        midasContainer = (FrameLayout) dialog.findCustomViewById(R.id.fl_midas_container);

        adContainer = (FrameLayout) dialog.findCustomViewById(R.id.exit_activity_adcontainer);

        //   聚合退出接口调用成功后的容器
        midasContainer = (FrameLayout) dialog.findCustomViewById(R.id.fl_midas_container);
        contentLayout = (RelativeLayout) dialog.findCustomViewById(R.id.exit_content_rlyt);

        okButton = (TextView) dialog.findCustomViewById(R.id.exit_activity_ok);
        cancelButton = (TextView) dialog.findCustomViewById(R.id.exit_activity_cancel);
        // Both buttons go to onClick, which tells them apart by view id.
        dialog.setViewClickListener(R.id.exit_activity_ok, this::onClick);
        dialog.setViewClickListener(R.id.exit_activity_cancel, this::onClick);
        dialog.setCancelableFlag(true);
        if (!ctx.isFinishing()) {
            dialog.onWindowAttached(ctx.getWindow());
        }


        // Both callbacks read the listener field when they fire, so a listener set after
        // construction is still reached. Continue browsing closes the dialog first; confirm exit
        // leaves it to the listener.
        AdManager2.getInstance().setUnitaryListener(new IUnitaryListener() {
            @Override
            public void onConfirmExit() {
                if (listener != null) {
                    listener.confirm();
                }
            }

            @Override
            public void onContinueBrowsing() {
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Guarded so it can be called when the dialog is already hidden.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 更新退出广告缓存，即重新预拉取一个广告
     */
    public void refreshAd() {
        fetchAd(true);
    }

    /**
     * 加载退出广告，并添加到缓存中
     *
     * @param isWithOutRender 只预加载广告，不渲染
     */
    private void fetchAd(final boolean isWithOutRender) {
        Context ctx = activityRef.get();
        if (ctx == null) {
            return;
        }

        // The cast holds because the constructor stores an Activity in activityRef.
        AdRequest2 params = new AdRequest2().setActivity((Activity) ctx).setAdPosition("yixin_apply_back");
        AdManager2.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdClicked(AdResponseData adData) {
                dismissDialog();
            }

            @Override
            public void onAdClose(AdResponseData adData) {
                Logger.debug(TAG, "ExitAdHelper->onAdClose()");
                if (adData != null) {

                    // On close the ad data only gets a loader that logs; the dialog is not
                    // touched.
                    adData.setLoader(new AdCloseListener() {
                        @Override
                        public void exc() {
                            Logger.debug(TAG, "ExitAdHelper->onAdClose()->setExistCloseListener()->exc()");
                        }
                    });
                }

            }

            @Override
            public void onAdError(AdResponseData adData, int code, String msg) {
                Logger.debug(TAG, "ExitAdHelper->initExitAd()->请求失败：" + code + " errorMsg = " + msg);
            }

            @Override
            public void onAdExposed(AdResponseData adData) {
            }

            @Override
            public void onAdSuccess(AdResponseData data) {
                // Results with no container or no view are dropped and never cached.
                if (data == null || adContainer == null) {
                    return;
                }
                Logger.debug(TAG, "ExitAdHelper->initExitAd()->请求成功");

                if (data.getView() == null) {
                    return;
                }

                // 将广告添加到缓存中
                saveAdView(data);
                // 记录广告缓存时间
                OtAccess.getOt().putLong(adViewKey, System.currentTimeMillis());
                // A prefetch only fills the cache; the view waits for the next showExitAd.
                if (!isWithOutRender) {
                    // 将广告添加到退出弹框中
                    renderAd(data);
                }

            }
        });
    }

    /**
     * 将退出广告存入缓存
     */
    private void saveAdView(AdResponseData adResponseData) {
        if (adViewMap != null) {
            adViewMap.put(adViewKey, adResponseData);
        }
    }

    /**
     * 删除所有退出广告缓存
     */
    private void clearAdViews() {
        if (adViewMap != null) {
            adViewMap.clear();
        }
    }

    /**
     * 渲染退出广告，并清空缓存
     */
    private void renderAd(AdResponseData adResponseData) {

        Logger.debug(TAG, "ExitAdHelper->renderingAd()");
        if (adResponseData == null) {
            return;
        }
        View view = adResponseData.getView();
        if (view == null) {
            return;
        }
        // Ads from the "midas" source replace the whole content layout. All others go into
        // adContainer inside the visible content layout, with their own close icons hidden so that
        // only the dialog's buttons remain.
        if (TextUtils.equals(adResponseData.getSource(), "midas")) {
            contentLayout.setVisibility(View.GONE);
            Logger.debug(TAG, "ExitAdHelper->renderingAd()->展示midas退出广告");
            midasContainer.removeAllViews();
            midasContainer.addView(view);
            midasContainer.setVisibility(View.VISIBLE);

            // Emptying the cache after rendering means a cached view is shown at most once; the
            // next showExitAd must fetch unless a prefetch has refilled the cache.
            clearAdViews();

        } else {
            Logger.debug(TAG, "ExitAdHelper->renderingAd()->展示联盟自渲染退出广告");

            midasContainer.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            ImageView ivClose = view.findViewById(R.id.iv_close);
            ImageView ivCancel = view.findViewById(R.id.iv_close_bottom);
            if (ivClose != null) {
                ivClose.setVisibility(View.GONE);
            }

            if (ivCancel != null) {
                ivCancel.setVisibility(View.GONE);
            }

            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
            clearAdViews();
        }
    }

    private void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        // Only non-midas ads are added to adContainer, and nothing here removes them. So after the
        // first such render, every later showDialog call starts a prefetch.
        if (adContainer != null && adContainer.getChildCount() > 0) {
            // 首次启动的时候，不应该预预加载广告
            Log.w("", "=================== 预加载下一个广告");
            refreshAd();
        }
    }

    /**
     * 请求广告并展示退出弹框
     */
    private void requestAndShow() {
        // The dialog opens right after the request is sent; if success arrives later, the ad is
        // rendered into the open dialog.
        fetchAd(false);
        showDialog();
    }

    /**
     * 从缓存中取出广告，并展示
     */
    private void showCachedAd(AdResponseData adResponseData) {
        Logger.debug(TAG, "ExitAdHelper->showPreAd()->111");
        renderAd(adResponseData);
        showDialog();
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setListener(ExitAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // okButton and cancelButton are looked up in the constructor and must be non-null here.
        // The dialog is dismissed after either branch, and after a click on any other view too.
        if (id == okButton.getId()) {

            if (listener != null) {
                listener.confirm();
            }
        } else if (id == cancelButton.getId()) {
            if (listener != null) {
                listener.onCancel();
            }
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void showExitAd() {
        Logger.debug(TAG, "ExitAdHelper->showExit()->");
        // A null map skips the expiry check and goes straight to a fresh request.
        if (adViewMap == null) {
            requestAndShow();
        } else {
            adExpireTime = AppConfigMgr.getAdExpireTime();
            Logger.info("", "退出广告有效时间: " + adExpireTime);
            // A zero or negative expiry shows the dialog with whatever it already holds and starts
            // no fetch.
            if (adExpireTime <= 0) {
                showDialog();
                return;
            }
            Logger.debug(TAG, "ExitAdHelper->showExit()->111");
            // A missing timestamp defaults to now, giving a difference near 0, so it counts as not
            // expired. For example, with an expiry of 1800 the limit is 1,800,000 ms; an ad cached
            // 31 minutes ago gives 1,860,000 ms, which meets the limit, so the cache is cleared
            // and a new ad is requested.
            long startCacheTime = OtAccess.getOt().getLong(adViewKey, System.currentTimeMillis());
            long diffInTime = System.currentTimeMillis() - startCacheTime;
            if (diffInTime >= adExpireTime * 1000) {
                Log.w("", "====================== 1 diff time = " + diffInTime);
                // 缓存已过期
                adViewMap.clear();
                requestAndShow();
                return;
            }


            // The entry is missing after a render, which empties the cache, or when no fetch has
            // succeeded yet; either way a new request is made.
            AdResponseData adResponseData = adViewMap.get(adViewKey);
            if (adResponseData == null) {
                Log.w("", "====================== 1 adView = null");
                // 请求广告
                requestAndShow();
                return;
            }
            showCachedAd(adResponseData);
        }
    }

    public interface ExitAdListener {
        void confirm();

        void onCancel();
    }
}
