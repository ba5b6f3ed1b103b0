/*
 * Handles config calls on the OkHttp chain. When a request has a Domain-Name header of
 * weather_config, it points the shared XNOkHttpWrapper at the ConfigProvider base URL and swaps in
 * the provider's headers. It then sends the request on and logs the final URL. Requests with any
 * other Domain-Name, or none, pass through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import com.quatatec.netlibrary.XNOkHttpWrapper;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConfigUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        String baseUrlName = request.headers().get("Domain-Name");
        if (!TextUtils.isEmpty(baseUrlName)) {
            switch (baseUrlName) {
                case "weather_config": {
                    //配置接口
                    XNOkHttpWrapper.getInstance().updateBaseUrl(ConfigProvider.getInstance().getBaseUrl());
                    Headers headers = ConfigProvider.getInstance().getHeaders();
                    // headers(...) replaces the whole header set, so the Domain-Name marker and
                    // the caller's own headers are dropped.
                    request = request.newBuilder().headers(headers).build();
                    break;
                }
            }
        }

        if (request != null) {
            Response response = chain.proceed(request);
            AdLogger.log("comm_config", "配置接口请求地址：" + response.request().url());
            return response;
        }else {
            throw new IOException();
        }
    }
}
