package com.comm.ads.config;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * What the ad module asks of the app: request headers, statistics page ids, the per-position
 * show rules, opening a download or web page for a clicked ad, and reporting shows and clicks.
 */
public interface CallbackAppService extends IProvider {

    Object getHeaders();

    String getPageId(String sid);

    boolean isShowIntervalDay(String sid);

    boolean isSupportClose(String sid);

    boolean isSupportShowMaxTimesDay(String sid);

    boolean isSupportShowMaxTimesDayByZyy(String sid);

    void startDownloadPage(String url);

    void startWebPage(String url, String title, String ad);

    void uploadXmData(int section, String sid, String source);
}
