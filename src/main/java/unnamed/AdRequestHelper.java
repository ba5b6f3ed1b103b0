/*
 * Starts an ad load with a deadline and sends it to one of five listener methods chosen by the
 * ad's platform string. createAdLoader picks a loader from the ad's source, wraps the event
 * callback in AdEventReporter and passes both to requestAd. requestAd runs dispatchAd inside an
 * Observable whose emitter is stored on the ad with setTag, then applies a timeout. If that
 * emitter does not end the stream in time, the event listener gets the timeout code; a normal
 * completion clears the tag.
 */
package unnamed;

import com.comm.ads.core.commbean.AdCode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 广告请求转发
 */
public class AdRequestHelper {

    /**
     * 发起广告请求，超过规定时间后回调超时异常
     *
     * @param listener      广告加载者
     * @param adResponse    广告
     * @param event         广告事件回调
     */
    public static void requestAd(
            final TaskLifecycleListener listener,
            final AdResponseData adResponse,
            final AdEventListener2 event) {
        if (adResponse == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        //超时时间
        int timeout = adResponse.getStyle();
        // getStyle() is read as milliseconds, and zero or a negative value falls back to 10000.
        // For example, 0 gives a 10 s deadline and 5000 gives 5 s.
        if (timeout <= 0) {
            timeout = 10 * 1000; //默认10秒
        }
        AdLogger.log("###广告AdPosition: " + adResponse.getKey() + ", 超时时间 = " + timeout);
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                if (adResponse != null) {
                    // Nothing in this chain emits or completes, so the stored emitter is the only
                    // way for code holding adResponse to end the stream before the deadline.
                    adResponse.setTag(e);
                }
                // Runs on the main thread because of subscribeOn. An exception thrown here goes to
                // onError and is reported the same way as a timeout.
                dispatchAd(listener, adResponse, event);
            }
        }).timeout(timeout, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                    }

                    // Gets the TimeoutException from timeout() and any other error alike, on the
                    // main thread because of observeOn; every error is reported with CODE_TIMEOUT.
                    @Override
                    public void onError(Throwable ex) {
                        if (adResponse != null) {
                            adResponse.setVisible(true);
                        }
                        if (event != null) {
                            event.onAdError(adResponse, AdCode.CODE_TIMEOUT.code,
                                    "广告请求超时");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (adResponse != null) {
                            adResponse.setTag(null);
                        }
                    }
                });
    }


    /**
     * 创建广告加载者
     * @param adResponse    广告
     * @return 加载者，来源不支持时为 null
     */
    public static TaskLifecycleListener createAdLoader(final AdResponseData adResponse, final AdEventListener2 event) {
        if(adResponse == null) {
            return null;
        }
        TaskLifecycleListener loader = null;
        // Only two source strings map to a loader. Any other source, including null, leaves loader
        // null, so requestAd returns without dispatching and the caller gets null.
        String source = adResponse.getSource();
        if("midas".equals(source)) {
            loader = new MidasAdProvider();
        } else if("ziyunying".equals(source)) {
            loader = new YywAdLoader();
        }
        requestAd(loader, adResponse, new AdEventReporter(event));
        return loader;
    }

    public static void dispatchAd(
            final TaskLifecycleListener listener,
            final AdResponseData adResponse,
            final AdEventListener2 event) {
        if (listener == null) {
            return;
        }
        if (adResponse == null) {
            return;
        }
        // A null or unrecognised platform string falls through to onStart.
        String platform = adResponse.getPlatform();
        if ("flash_ad".equals(platform)) {
            listener.onResume(adResponse, event);
        } else if ("insert_ad".equals(platform)) {
            listener.onStop(adResponse, event);
        } else if ("reward_ad".equals(platform)) {
            listener.onPause(adResponse, event);
        } else if ("drawvideo_ad".equals(platform)) {
            listener.onDestroy(adResponse, event);
        } else {
            listener.onStart(adResponse, event);
        }
    }

}
