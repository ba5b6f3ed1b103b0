// Stand-in for the Baidu ad/content SDK (com.baidu.mobads, not served by Maven Central): a content
// service, not rebuilt. loadAd answers on the main thread with an empty page of content.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
    }

    public void setPageSize(int pageSize) {
    }

    public void loadAd(int page, int channelId, boolean isShowAd) {
        final List<IBasicCPUData> contents = new ArrayList<>();
        handler.post(() -> {
            if (listener != null) {
                listener.onAdLoaded(contents);
            }
        });
    }

    public interface CPUAdListener {
        void onAdError(String reason, int code);

        void onAdLoaded(List<IBasicCPUData> ads);

        void onAdStatusChanged(String status);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int position, String reason);
    }
}
