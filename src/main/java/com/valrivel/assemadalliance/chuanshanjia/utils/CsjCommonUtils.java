/*
 * Helpers for CSJ ads that copy values held inside SDK ad objects into an AdInfoModel through
 * reflection, and that drive the download button of feed ads. Each readTT*Field method fetches one
 * inner object from its ad with an InvokeProxyUtils lookup and hands it to readAdField, which
 * fills developer, package, app name, video, landing and download URLs and material type, and
 * backfills an empty image URL, title or description. Every method swallows exceptions, so a
 * failed lookup just leaves fields as they were. updateDownloadStatus attaches a
 * TTAppDownloadListener whose callbacks all update the views through updateButtonStatus.
 */
package com.valrivel.assemadalliance.chuanshanjia.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.galnenix.weather.R;
import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.AdType;
import com.valrivel.assemadbase.utils.ActionUtils;
import com.valrivel.assemadbase.utils.InvokeProxyUtils;
import com.valrivel.assemadbase.widget.DownLoadProgressView;
import com.valrivel.assemadbase.widget.corners.widget.RadiusTextView;

import java.util.ArrayList;

public class CsjCommonUtils {
    /**
     * Reads all values first and assigns them to the model only afterwards, so an exception during
     * the lookups leaves every model field unchanged; an exception during the backfill keeps the
     * six fields already assigned.
     */
    public static void readAdField(AdInfoModel model, Object csjObject) {
        try {
            Object mAdLogo = InvokeProxyUtils.getInvokeObjectValue("aj", csjObject);
            Object homeDeveloper = InvokeProxyUtils.getInvokeObjectValue("b", mAdLogo);
            Object appPackageName = InvokeProxyUtils.getInvokeObjectValue("e", mAdLogo);
            Object appName = InvokeProxyUtils.getInvokeObjectValue("f", mAdLogo);
            String csjMHomeDeveloper = "";
            String csjMAppPackageName = "";
            String csjMAppName = "";
            // Values from the object read under "aj" take priority; app name and package from the
            // object read under "q" are used only when the first source gave an empty string.
            if (mAdLogo != null && homeDeveloper != null && !TextUtils.isEmpty(homeDeveloper.toString())) {
                csjMHomeDeveloper = homeDeveloper.toString();
            }
            if (appPackageName != null && !TextUtils.isEmpty(appPackageName.toString())) {
                csjMAppPackageName = appPackageName.toString();
            }
            if (appName != null && !TextUtils.isEmpty(appName.toString())) {
                csjMAppName = appName.toString();
            }

            String downloadUrlVal = "";
            Object mAppDetailInfoElem = InvokeProxyUtils.getInvokeObjectValue("q", csjObject);
            Object csjMDownloadUrl = InvokeProxyUtils.getInvokeObjectValue("a", mAppDetailInfoElem);
            Object csjMAppName2 = InvokeProxyUtils.getInvokeObjectValue("b", mAppDetailInfoElem);
            Object csjMAppPackageName2 = InvokeProxyUtils.getInvokeObjectValue("c", mAppDetailInfoElem);
            if (csjMDownloadUrl != null && !TextUtils.isEmpty(csjMDownloadUrl.toString())) {
                downloadUrlVal = csjMDownloadUrl.toString();
            }
            if (TextUtils.isEmpty(csjMAppName) && csjMAppName2 != null && !TextUtils.isEmpty(csjMAppName2.toString())) {
                csjMAppName = csjMAppName2.toString();
            }
            if (TextUtils.isEmpty(csjMAppPackageName) && csjMAppPackageName2 != null && !TextUtils.isEmpty(csjMAppPackageName2.toString())) {
                csjMAppPackageName = csjMAppPackageName2.toString();
            }

            Object landingUrl = InvokeProxyUtils.getInvokeObjectValue("e", csjObject);
            String landingUrlVal = "";
            if (landingUrl != null && !TextUtils.isEmpty(landingUrl.toString())) {
                landingUrlVal = landingUrl.toString();
            }

            Object ttMediaRadio = InvokeProxyUtils.getInvokeObjectValue("y", csjObject);
            Object mVideoUrlObj = InvokeProxyUtils.getInvokeObjectValue("g", ttMediaRadio);
            String mVideoUrl = "";
            if (mVideoUrlObj != null && !TextUtils.isEmpty(mVideoUrlObj.toString())) {
                mVideoUrl = mVideoUrlObj.toString();
            }
            // Self-render ads choose the material type by whether the model already has a
            // videoView ("2" if present, otherwise "1"); every other ad type chooses it by whether
            // a video URL was found.
            if (TextUtils.equals(AdType.SELF_RENDER.adType, model.adType)) {
                model.adMaterialType = model.videoView == null ? "1" : "2";
            } else {
                model.adMaterialType = TextUtils.isEmpty(mVideoUrl) ? "1" : "2";
            }
            // These six fields are always overwritten, with an empty string where nothing was
            // found, so earlier values on the model are replaced.
            model.developCompany = csjMHomeDeveloper;
            model.packageName = csjMAppPackageName;
            model.appName = csjMAppName;
            model.videoUrl = mVideoUrl;
            model.landingPage = landingUrlVal;
            model.downloadUrl = downloadUrlVal;
            //检测字段
            if (TextUtils.isEmpty(model.imageUrl)) {
                Object mImageList = InvokeProxyUtils.getInvokeObjectValue("i", csjObject);
                if (mImageList != null && mImageList instanceof ArrayList) {
                    ArrayList list = (ArrayList) mImageList;
                    if (list.size() > 0) {
                        Object csMative = list.get(0);
                        Object imgNatives = InvokeProxyUtils.getInvokeObjectValue("a", csMative);
                        if (imgNatives != null && !TextUtils.isEmpty(imgNatives.toString())) {
                            model.imageUrl = imgNatives.toString();
                        }
                    }
                }
            }

            if (TextUtils.isEmpty(model.description)) {
                Object descriptions = InvokeProxyUtils.getInvokeObjectValue("m", csjObject);
                if (descriptions != null && !TextUtils.isEmpty(descriptions.toString())) {
                    model.description = descriptions.toString();
                }
            }
            if (TextUtils.isEmpty(model.title)) {
                Object titles = InvokeProxyUtils.getInvokeObjectValue("n", csjObject);
                if (titles != null && !TextUtils.isEmpty(titles.toString())) {
                    model.title = titles.toString();
                }
            }
        } catch (Exception e) {
        }
    }

    public static void readTTSplashAdField(AdInfoModel model, TTSplashAd ttSplashAd) {
        try {
            Object o1 = InvokeProxyUtils.getInvokeObjectValue("e", ttSplashAd);
            // Each readTT*Field wrapper differs only in the lookup key and in whether it reads the
            // ad's own field or one resolved through its parent or grandparent class.
            readAdField(model, o1);
        } catch (Exception e) {
        }
    }

    public static void readTTFeedField(AdInfoModel model, TTFeedAd ttSplashAd) {
        try {
            // This is the wrapper CsjSelfRenderAd calls after copying the SDK's public getters, so
            // its backfills only matter for fields those getters left empty.
            Object o1 = InvokeProxyUtils.getInvokeParentObjectValue("h", ttSplashAd);
            readAdField(model, o1);
        } catch (Exception e) {
        }
    }

    public static void readTTDrawAdField(AdInfoModel model, TTNativeExpressAd ttSplashAd) {
        try {
            Object o1 = InvokeProxyUtils.getInvokeParentParentObjectValue("c", ttSplashAd);
            readAdField(model, o1);
        } catch (Exception e) {
        }
    }

    public static void readTTNativeExpressAdField(AdInfoModel model, TTNativeExpressAd ttSplashAd) {
        try {
            Object o1 = InvokeProxyUtils.getInvokeObjectValue("c", ttSplashAd);
            readAdField(model, o1);
        } catch (Exception e) {
        }
    }

    public static void readTTFullScreenVideoAdField(AdInfoModel model, TTFullScreenVideoAd ttSplashAd) {
        try {
            Object o1 = InvokeProxyUtils.getInvokeObjectValue("b", ttSplashAd);
            readAdField(model, o1);
        } catch (Exception e) {
        }
    }

    public static void readTTRewardVideoAdField(AdInfoModel model, TTRewardVideoAd ttSplashAd) {
        try {
            Object o1 = InvokeProxyUtils.getInvokeObjectValue("b", ttSplashAd);
            readAdField(model, o1);
        } catch (Exception e) {
        }
    }

    /**
     * Silently does nothing when any argument is null, when either button view id is missing from
     * the group, or when the ad's interaction type is not 4. Otherwise it sets the download
     * activity, registers a listener, shows the model's current button text with progress 0, and
     * makes a tap on the progress view toggle the download through the SDK's status controller.
     */
    public static void updateDownloadStatus(TTFeedAd ttNativeAd, ViewGroup viewGroup, AdInfoModel adInfoModel) {
        if (viewGroup == null) {
            return;
        }
        if (ttNativeAd == null) {
            return;
        }
        if (adInfoModel == null) {
            return;
        }
        try {
            View tvBtnOperateAction = viewGroup.findViewById(R.id.uikit_tv_ad_operate_action);
            DownLoadProgressView csjDownloadProgress = viewGroup.findViewById(R.id.uikit_tv_ad_progress_action);
            if (csjDownloadProgress != null && tvBtnOperateAction != null) {
                int interactionType = ttNativeAd.getInteractionType();
                // 仅处理下载类广告
                if (interactionType != 4) {
                    return;
                }
                if (ActionUtils.getCurrentActivity() != null) {
                    ttNativeAd.setActivityForDownloadApp(ActionUtils.getCurrentActivity());
                }
                ttNativeAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        updateButtonStatus(adInfoModel, tvBtnOperateAction, csjDownloadProgress, View.INVISIBLE, View.VISIBLE, "立即下载", 0);
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // A non-positive total would mean division by zero, so the update is
                        // skipped. A negative current size is clamped to 0. Example: 3,000,000 of
                        // 12,000,000 bytes gives 100 * 3,000,000 / 12,000,000 = 25, computed in
                        // long before the int cast.
                        if (totalBytes <= 0L) {
                            return;
                        }
                        try {
                            if (currBytes < 0L) {
                                currBytes = 0L;
                            }
                            int progress = (int) (100 * currBytes / totalBytes);
                            updateButtonStatus(adInfoModel, tvBtnOperateAction, csjDownloadProgress, View.INVISIBLE, View.VISIBLE, "暂停下载", progress);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        if (totalBytes <= 0L) {
                            return;
                        }
                        try {
                            if (currBytes < 0L) {
                                currBytes = 0L;
                            }
                            int progress = (int) (100 * currBytes / totalBytes);
                            updateButtonStatus(adInfoModel, tvBtnOperateAction, csjDownloadProgress, View.INVISIBLE, View.VISIBLE, "继续下载", progress);
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        // Finished and installed states show the operate button and hide the
                        // progress view; every other state does the reverse.
                        updateButtonStatus(adInfoModel, tvBtnOperateAction, csjDownloadProgress, View.VISIBLE, View.INVISIBLE, "立即安装", 0);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        updateButtonStatus(adInfoModel, tvBtnOperateAction, csjDownloadProgress, View.INVISIBLE, View.VISIBLE, "重新下载", 0);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        updateButtonStatus(adInfoModel, tvBtnOperateAction, csjDownloadProgress, View.VISIBLE, View.INVISIBLE, "查看详情", 0);
                    }
                });
                // The initial state uses the model's buttonText, which updateButtonStatus later
                // overwrites with each status label.
                updateButtonStatus(adInfoModel, tvBtnOperateAction, csjDownloadProgress, View.INVISIBLE, View.VISIBLE, adInfoModel.buttonText, 0);
                DownloadStatusController downloadStatusController = ttNativeAd.getDownloadStatusController();
                csjDownloadProgress.setOnClickListener(v -> {
                    if (downloadStatusController != null) {
                        downloadStatusController.changeDownloadStatus();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Parameter i sets the visibility of the operate button and i2 sets the visibility of the
     * progress view. The label is also written back to the model, so a later render shows the last
     * download status. Every caller in this file passes a progress of 0 or more, so the progress
     * is always applied.
     */
    public static void updateButtonStatus(AdInfoModel adInfoModel, View tvBtnOperateAction, DownLoadProgressView csjDownloadProgress, int i, int i2, String buttonText, int progress) {
        try {
            if (adInfoModel != null) {
                adInfoModel.buttonText = buttonText;
            }
            if (tvBtnOperateAction != null) {
                tvBtnOperateAction.setVisibility(i);
                if (tvBtnOperateAction instanceof RadiusTextView) {
                    ((RadiusTextView) tvBtnOperateAction).setText(buttonText);
                } else if (tvBtnOperateAction instanceof TextView) {
                    ((TextView) tvBtnOperateAction).setText(buttonText);
                }
            }
            if (csjDownloadProgress != null) {
                csjDownloadProgress.setVisibility(i2);
                csjDownloadProgress.drawContentByType(buttonText);
                if (progress >= 0) {
                    csjDownloadProgress.setDownLoadProgress(progress, buttonText);
                }
            }
        } catch (Exception e) {
        }
    }
}
