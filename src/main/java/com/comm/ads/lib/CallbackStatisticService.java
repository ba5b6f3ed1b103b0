package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.AdStatisticBean;

/**
 * Where the ad library reports each ad event for the usage statistics. The app provides it
 * through ARouter; without a provider the events are only logged.
 */
public interface CallbackStatisticService extends IProvider {
    void onAdRequest(AdStatisticBean bean);

    void onAdSuccess(AdStatisticBean bean);

    void onAdError(AdStatisticBean bean, int errorCode, String errorMsg);

    void onAdExposed(AdStatisticBean bean);

    void onAdClicked(AdStatisticBean bean);

    void onAdClose(AdStatisticBean bean);

    void onAdSkipped(AdStatisticBean bean);
}
