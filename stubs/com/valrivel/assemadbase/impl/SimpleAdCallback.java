// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; what an ad load tells the app; each
// callback does nothing unless overridden.
package com.valrivel.assemadbase.impl;

import com.valrivel.assemadbase.model.AdInfoModel;
import com.valrivel.assemadbase.model.ExTraceEvent;

public class SimpleAdCallback {
    public void onTraceEvent(ExTraceEvent event, String title, String configId, boolean isDownload, String pkg) {
    }

    public void onAdLoaded(String positionId, AdInfoModel adInfo) {
    }

    public void onAdLoadError(String positionId, String code, String message) {
    }

    public void onAdExposure(String positionId, AdInfoModel adInfo) {
    }

    public void onAdClick(String positionId, AdInfoModel adInfo) {
    }

    public void onAdClose(String positionId, AdInfoModel adInfo) {
    }

    public void onAdVideoComplete(String positionId, AdInfoModel adInfo) {
    }
}
