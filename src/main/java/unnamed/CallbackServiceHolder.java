/*
 * Lazily looks up the CallbackAppService through ARouter by its interface and caches it; a null
 * lookup is retried on the next call.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.config.CallbackAppService;

import okhttp3.Headers;

public class CallbackServiceHolder {
    public static CallbackAppService service;
    public static CallbackAppService getService() {
        if (null == service) {
            service = ARouter.getInstance().navigation(CallbackAppService.class);
        }
        return service;
    }

    public static Headers getHeaders2() {
        if (getService()  == null)
            return null;
        try {
            // Any exception from the service, including a failed cast to Headers, is printed and
            // turns into null.
            return (Headers) getService().getHeaders();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
