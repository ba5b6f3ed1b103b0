/*
 * Runs an exit-confirmation dialog with an ad slot and a one-ad cache. The constructor builds the
 * dialog, wires its confirm and cancel buttons to onClick, and registers an IUnitaryListener on
 * AdManager2; both routes end in the ExitAdListener set through setListener. showExit2 picks one
 * of three paths. With an expiry of zero or less it shows the dialog without an ad. With a cached
 * ad younger than the expiry it renders that ad. Otherwise it loads a new one. A successful load
 * stores the ad in adCache together with a timestamp in OtAccess, and renderAd empties the cache
 * after drawing, so a cached ad is shown once.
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

public class ExitAdHelper2 implements View.OnClickListener {
    public static final String TAG = "ExitAdHelper";
    /**
     * loadAd gives up without a request once the referenced activity has been collected.
     */
    public WeakReference<Context> activityRef = null;
    public TextView okButton = null;
    public TextView cancelButton = null;
    public FrameLayout midasContainer = null;
    public FrameLayout adContainer = null;
    public RelativeLayout contentLayout = null;
    public BaseDialog2 dialog;
    /**
     * In seconds; showExit2 replaces it with the configured value before each use.
     */
    public long adExpireTime = 1800;    //广告有效时间
    /**
     * Holds at most one ad, always under adKey; the same key names the load timestamp stored in
     * OtAccess.
     */
    public ConcurrentHashMap<String, AdResponseData> adCache = new ConcurrentHashMap<>();
    public String adKey = "key_exit_ad_view";

    public ExitAdHelper2(Activity activity) {
        activityRef = new WeakReference<>(activity);
        dialog = new BaseDialog2(activity, R.layout.jk_dialog_exit);
        midasContainer = (FrameLayout) dialog.findCustomViewById(R.id.fl_midas_container);
        adContainer = (FrameLayout) dialog.findCustomViewById(R.id.exit_activity_adcontainer);
        midasContainer = (FrameLayout) dialog.findCustomViewById(R.id.fl_midas_container);
        contentLayout = (RelativeLayout) dialog.findCustomViewById(R.id.exit_content_rlyt);
        okButton = (TextView) dialog.findCustomViewById(R.id.exit_activity_ok);
        cancelButton = (TextView) dialog.findCustomViewById(R.id.exit_activity_cancel);

        dialog.setViewClickListener(R.id.exit_activity_ok, this::onClick);
        dialog.setViewClickListener(R.id.exit_activity_cancel, this::onClick);
        dialog.setCancelableFlag(true);

        // Attaching to the window is skipped for an activity that is already finishing.
        if (!activity.isFinishing()) {
            dialog.onWindowAttached(activity.getWindow());
        }

        AdManager2.getInstance().setUnitaryListener(new IUnitaryListener() {
            @Override
            public void onConfirmExit() {
                // AdManager2 events take the same listener path as the dialog buttons; continue
                // browsing also closes the dialog.
                if (listener != null) {
                    listener.onConfirmExit2();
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

    private void putAd(AdResponseData adView) {
        if (adCache != null) {
            adCache.put(adKey, adView);
        }
    }

    private void loadAd(boolean isPreLoad) {
        Context context = activityRef.get();
        if (context == null)
            return;

        // Every request uses the same ad position, so a preload and a visible load ask for the
        // same slot.
        AdRequest2 params = new AdRequest2()
                .setActivity((Activity) context)
                .setAdPosition("yixin_apply_back");
        AdManager2.getInstance().loadAd(params, new AdListener() {
            @Override
            public void onAdExposed(AdResponseData view) {

            }

            @Override
            public void onAdClicked(AdResponseData view) {
                // A click on the ad closes the dialog without calling the ExitAdListener.
                dismissDialog();
            }

            @Override
            public void onAdClose(AdResponseData view) {
                Logger.d(TAG, "ExitAdHelper->onAdClose()");
                if (view == null)
                    return;
                // The close listener set here only logs.
                view.setLoader(new AdCloseListener() {

                    @Override
                    public void exc() {
                        Logger.d(TAG, "ExitAdHelper->onAdClose()" + "->setExistCloseListener()->exc()");
                    }

                });
            }

            @Override
            public void onAdError(AdResponseData view, int code, String msg) {
                Logger.d(TAG, "ExitAdHelper->initExitAd()" + "->请求失败：" + code + " errorMsg = " + msg);
            }

            @Override
            public void onAdSuccess(AdResponseData view) {
                // Results without a view, or arriving while adContainer is null, are neither
                // cached nor timestamped.
                if (view == null || adContainer == null)
                    return;

                Logger.d(TAG, "ExitAdHelper->initExitAd()" + "->请求成功");

                if (view.getView() == null) {
                    return;
                }
                putAd(view);
                // The timestamp is taken at load time, so expiry counts from when the ad arrived,
                // not from when it was shown.
                OtAccess.getOt().putLong(adKey, System.currentTimeMillis());
                // A preload only fills the cache; showExit2 renders it on a later call.
                if (!isPreLoad)
                    renderAd(view);

            }
        });
    }

    private void clearAds() {
        if (adCache != null) {
            adCache.clear();
        }
    }

    private void renderAd(AdResponseData view) {
        Logger.d(TAG, "ExitAdHelper->renderingAd()");

        if (view == null)
            return;

        View adView = view.getView();
        if (adView == null) {
            return;
        }

        // An ad whose source is "midas" replaces the text content inside midasContainer; any other
        // ad goes into adContainer beside the content, with its iv_close icon hidden when it has
        // one.
        if (TextUtils.equals(view.getSource(), "midas")) {

            contentLayout.setVisibility(View.GONE);
            Logger.d(TAG, "ExitAdHelper->renderingAd()" + "->展示midas退出广告");

            midasContainer.removeAllViews();
            midasContainer.addView(adView);
            midasContainer.setVisibility(View.VISIBLE);
            // Clearing after drawing means the next showExit2 finds no cached ad until another
            // load succeeds.
            clearAds();
        } else {
            Logger.d(TAG, "ExitAdHelper->renderingAd()" + "->展示联盟自渲染退出广告");
            midasContainer.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            ImageView closeIcon = adView.findViewById(R.id.iv_close);
            if (closeIcon != null) {
                closeIcon.setVisibility(View.GONE);
            }
            if (adContainer != null) {
                adContainer.setVisibility(View.VISIBLE);
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
            clearAds();
        }
    }

    private void showDialog() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // A preload starts only when adContainer already holds a view, so an ad drawn in
        // midasContainer does not start one.
        if (adContainer != null && adContainer.getChildCount() > 0) {
            Log.w("dkk", "=================== 预加载下一个广告");
            prefetchNextAd();
        }
    }

    private void loadAndShow() {
        // loadAd is called before the dialog is shown; the ad is drawn into it from onAdSuccess,
        // where isPreLoad is false.
        loadAd(false);
        showDialog();
    }

    private void showPreAd2(AdResponseData adView) {
        Logger.d(TAG, "ExitAdHelper->showPreAd()->111");
        renderAd(adView);
        showDialog();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void prefetchNextAd() {
        loadAd(true);
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }


    public void setListener(ExitAdListener listener) {
        this.listener = listener;
    }

    public interface ExitAdListener {
        void onConfirmExit2();

        void onCancel();
    }


    /**
     * Also read by the IUnitaryListener registered in the constructor.
     */
    public ExitAdListener listener = null;

    @Override
    public void onClick(View v) {
        // The listener is called before the dialog is dismissed.
        int id = v.getId();
        if (id == okButton.getId()) {
            if (listener != null) {
                listener.onConfirmExit2();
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

    public void showExit2() {
        Logger.d(TAG, "ExitAdHelper->showExit()->");
        if (adCache == null) {
            loadAndShow();
            return;
        }
        // Re-read on every call, so a changed configuration takes effect on the next exit.
        adExpireTime = AppConfigMgr.getAdExpireTime();
        Logger.i("dkk", "退出广告有效时间: " + adExpireTime);
        if (adExpireTime <= 0) {
            showDialog();
            return;
        }
        Logger.d(TAG, "ExitAdHelper->showExit()->111");
        // With no stored timestamp the default is now, so diffTime is about 0 and the cache branch
        // is taken, where an empty cache leads to loadAndShow. Example: an expiry of 1800 s gives
        // a 1,800,000 ms window; an ad loaded 600,000 ms ago is reused, and one loaded 2,000,000
        // ms ago is dropped and replaced.
        long value = OtAccess.getOt().getLong(adKey, System.currentTimeMillis());
        long diffTime = System.currentTimeMillis() - value;
        if (diffTime < adExpireTime * 1000) {
            AdResponseData adView = adCache.get(adKey);
            if (adView == null) {
                Log.w("dkk", "====================== 1 adView = null");
                loadAndShow();
            } else {
                showPreAd2(adView);
            }
        } else {
            Log.w("dkk", "====================== 1 diff time = " + diffTime);
            adCache.clear();
            loadAndShow();
        }
    }

}
