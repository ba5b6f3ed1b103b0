/*
 * Sits between the ad SDK and an app listener and implements the same AdEventListener2 callbacks.
 * Most callbacks write a log line, forward the event to the wrapped listener, then copy the
 * AdResponseData into an AdStatisticBean and pass it to the statistics service. The statistics
 * service is looked up once through ARouter in the constructor, while the page-id and config
 * services are looked up again on each use. Some callbacks only log and forward, or only forward,
 * and the request-start callback reports statistics without notifying the listener. A null
 * listener or statistics service is skipped, and null data gives a bare message log and an empty
 * statistics bean.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.AdConfigService;
import com.comm.ads.config.CallbackAppService;
import com.comm.ads.core.commbean.CommYywBean;
import com.comm.ads.lib.CallbackStatisticService;
import com.comm.ads.lib.bean.AdStatisticBean;

import java.util.List;

/**
 * 广告埋点上报器
 * 负责：广告日志记录、广告埋点上报、广告数据和统计数据的填充、以及调用监听回调
 */
public class AdEventReporter implements AdEventListener2 {

    /**
     * Wrapped listener that receives forwarded events; it may be null, and every forward checks
     * for that first.
     */
    public AdEventListener2 adListener = null;

    /**
     * Looked up once at construction; if the lookup yields null, every statistics report below is
     * skipped.
     */
    public CallbackStatisticService statisticService = null;

    public AdEventReporter(AdEventListener2 adListener) {
        this.adListener = adListener;
        this.statisticService = ARouter.getInstance().navigation(CallbackStatisticService.class);
    }

    // 通过 CallbackAppService 解析 pageId
    public static String resolvePageId(String pageId) {
        // A null or empty key returns "" before any service lookup.
        if (TextUtils.isEmpty(pageId)) {
            return "";
        }
        // The service is looked up on every call rather than kept in a field.
        CallbackAppService appService = ARouter.getInstance().navigation(CallbackAppService.class);
        return appService.getPageId(pageId);
    }

    /**
     * 构建统计对象
     */
    private AdStatisticBean buildStatisticBean(AdResponseData data) {
        AdStatisticBean bean = new AdStatisticBean();
        // With null data the bean is returned with no fields set, and callers still report it.
        if (data != null) {
            // The mapping is fixed as written: the title fills the ad id, the source the agency,
            // the index the click type, and the key fills both ad name and position.
            bean.setAdId(data.getTitle());
            bean.setAdAgency(data.getSource());
            bean.setAdClickType(data.getIndex());
            bean.setAdName(data.getKey());
            // Numeric and boolean values become strings, e.g. error code 0 becomes "0" and an
            // isZiyunyingSource() of false becomes "false".
            bean.setAdRank("".concat(String.valueOf(data.getErrorCode())));
            bean.setAdType("".concat(String.valueOf(data.isZiyunyingSource())));
            bean.setAdPosition(data.getKey());
            bean.setAdSessionId(data.getLandingUrl());
            bean.setAdContentType(data.getAdId());
            // Page title and request result are always sent as empty strings.
            bean.setPageTitle("");
            bean.setRequestResult("");

            AdRequest2 model = data.getAdConfig();
            // The page id is filled only when the data carries a request config; a non-empty id
            // from that config wins, otherwise the id is resolved from the position key.
            if (model != null) {
                String pageId = model.getPageId();
                if (!TextUtils.isEmpty(pageId)) {
                    bean.setPageId(pageId);
                } else {
                    bean.setPageId(resolvePageId(data.getKey()));
                }
            }

            // Only the first item supplies the title and URL; elements are cast to CommYywBean, so
            // any other element type throws ClassCastException.
            List list = data.getItems();
            if (list != null && list.size() > 0) {
                CommYywBean bean2 = (CommYywBean) list.get(0);
                if (bean2 != null) {
                    bean.setAdTitle(bean2.getTitle());
                    bean.setUrl(bean2.getUrl());
                }
            }
        }
        return bean;
    }

    // 广告日志
    private void logAdEvent(AdResponseData data, String message) {
        // With data, the message sits in one line that lists source, app id, ad id, style,
        // position, session id and request type; without data only the message is logged.
        if (data != null) {
            AdLogger.logInfo(">>>AD: " + data.getSource() +
                    ", AppId:" + data.getDesc() +
                    ", AdId:" + data.getTitle() +
                    ", AdStyle:" + data.getAdId() +
                    ", " + message +
                    ", AdPosition:" + data.getKey() +
                    ", SessionId:" + data.getLandingUrl()+
                    ", AdRequestType = "+data.getExtraId());
        } else {
            AdLogger.logInfo(message);
        }
    }

    // 广告错误日志
    private void logAdErrorEvent(AdResponseData data, String message) {
        // Same layout as logAdEvent, but written at error level.
        if (data != null) {
            AdLogger.logError(">>>AD: " + data.getSource() +
                    ", AppId:" + data.getDesc() +
                    ", AdId:" + data.getTitle() +
                    ", AdStyle:" + data.getAdId() +
                    ", " + message +
                    ", AdPosition:" + data.getKey() +
                    ", SessionId:" + data.getLandingUrl()+
                    ", AdRequestType = "+data.getExtraId());
        } else {
            AdLogger.logError(message);
        }
    }

    /**
     * 广告点击跳过
     */
    @Override
    public void onAdSkipped(AdResponseData data) {
        // Handlers keep this order: log, notify the listener, then report statistics, so the
        // listener sees the event before the statistics call.
        logAdEvent(data, "广告点击跳过");

        if (adListener != null) {
            adListener.onAdSkipped(data);
        }

        AdStatisticBean statisticBean = buildStatisticBean(data);

        // 业务 SDK 数据上报
        if (statisticService != null) {
            statisticService.onAdSkipped(statisticBean);
        }
    }

    /**
     * 广告状态变更
     */
    @Override
    public void onAdStatusChanged(AdResponseData data) {
        // Status changes are logged and forwarded but not reported to statistics.
        logAdEvent(data, "广告状态变更");

        if (adListener != null) {
            adListener.onAdStatusChanged(data);
        }

    }

    /**
     * 广告配置失败回调
     */
    @Override
    public void onAdConfigFailed(AdResponseData data, int errCode, String errMsg) {
        // A config failure reaches the listener as onAdError with the same code and message, and
        // it is not sent to statistics.
        logAdErrorEvent(data, "广告配置失败-错误码-" + errCode + " 错误信息-" + errMsg);
        if (adListener != null) {
            adListener.onAdError(data, errCode, errMsg);
        }
    }

    @Override
    public void onAdForwarded(AdResponseData data) {

        // Forwarded with no logging and no statistics.
        if (adListener != null) {
            adListener.onAdForwarded(data);
        }

    }

    /**
     * Loading has ended: forwarded only, so the request stops waiting for its timeout.
     */
    @Override
    public void onAdReady(AdResponseData data) {
        if (adListener != null) {
            adListener.onAdReady(data);
        }
    }

    /**
     * 请求广告
     */
    @Override
    public void onAdRequestStart(AdResponseData data) {
        // Request start is logged and reported but not forwarded to the listener.
        logAdEvent(data, "广告开始请求");
        AdStatisticBean statisticBean = buildStatisticBean(data);
        // Only the request event carries the request type, taken from getExtraId() and turned into
        // a string by concatenation with "".
        if (data != null) {
            statisticBean.setAdRequestType(data.getExtraId()+"");
        }

        // 业务SDK数据上报
        if (statisticService != null) {
            statisticService.onAdRequest(statisticBean);
        }
    }

    /**
     * 广告业务处理-点击
     */
    @Override
    public void onAdClicked(AdResponseData data) {
        logAdEvent(data, "广告被点击");

        if (adListener != null) {
            adListener.onAdClicked(data);
        }

        AdStatisticBean statisticBean = buildStatisticBean(data);

        // 业务 SDK 数据上报
        if (statisticService != null) {
            statisticService.onAdClicked(statisticBean);
        }
    }


    /**
     * 广告业务处理-关闭
     */
    @Override
    public void onAdClose(AdResponseData data) {
        logAdEvent(data, "广告点击关闭");

        // Before the listener runs, the closed ad's position key is recorded with AdConfigService;
        // this step is skipped when the service or the data is null.
        AdConfigService configService = ARouter.getInstance().navigation(AdConfigService.class);
        if(configService != null && data!=null){
            configService.addCloseAd(data.getKey());
        }
        if (adListener != null) {
            adListener.onAdClose(data);
        }

        AdStatisticBean statisticBean = buildStatisticBean(data);

        // 业务 SDK 数据上报
        if (statisticService != null) {
            statisticService.onAdClose(statisticBean);
        }

    }

    /**
     * 广告业务处理-错误
     */
    @Override
    public void onAdError(AdResponseData data, int errCode, String errMsg) {
        logAdErrorEvent(data, "广告失败-错误码-" + errCode + " 错误信息-" + errMsg);
        if (adListener != null) {
            adListener.onAdError(data, errCode, errMsg);
        }

        AdStatisticBean statisticBean = buildStatisticBean(data);

        // 业务 SDK 数据上报
        if (statisticService != null) {
            // The error code and message travel next to the bean rather than inside it.
            statisticService.onAdError(statisticBean, errCode, errMsg);
        }

    }

    /**
     * 广告业务处理-曝光
     */
    @Override
    public void onAdExposed(AdResponseData data) {
        logAdEvent(data, "广告曝光");
        if (adListener != null) {
            adListener.onAdExposed(data);
        }

        AdStatisticBean statisticBean = buildStatisticBean(data);
        // 激励广告标记激励事件
        if (data != null && ("reward_ad".equals(data.getPlatform()) || data.isCached())) {
            statisticBean.setAdMotivating("广告激励事件");
        }

        // 业务 SDK 数据上报
        if (statisticService != null) {
            statisticService.onAdExposed(statisticBean);
        }
    }

    /**
     * 广告业务处理-加载成功
     */
    @Override
    public void onAdSuccess(AdResponseData data) {
        logAdEvent(data, "广告请求成功");
        if (adListener != null) {
            adListener.onAdSuccess(data);
        }

        AdStatisticBean statisticBean = buildStatisticBean(data);

        // 业务 SDK 数据上报
        if (statisticService != null) {
            statisticService.onAdSuccess(statisticBean);
        }
    }


    @Override
    public void onAdVideoComplete(AdResponseData data) {
        // Video completion is logged and forwarded but not reported to statistics.
        logAdEvent(data, "广告视频激励发放");
        if (adListener != null) {
            adListener.onAdVideoComplete(data);
        }
    }
}
