/*
 * Re-sends a request once its JSON body reports code 1110, re-signed with the time from the
 * server's Date header. The class is not an OkHttp Interceptor; callers pass their chain to
 * intercept(). The shared singleton keeps retryCount, which allows at most two back-to-back
 * retries and resets to 0 whenever a response is returned without a retry. The body is inspected
 * through peekBody, so the response handed back still has an unread body.
 */
package unnamed;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.http.log.RequestInterceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ResponseRetryInterceptor {
    /**
     * One instance is shared by all requests, so retryCount counts across every request that
     * passes through it.
     */
    public static ResponseRetryInterceptor INSTANCE = new ResponseRetryInterceptor();

    public static ResponseRetryInterceptor getInstance() {
        return INSTANCE;
    }

    /**
     * Retries since the last reset; it is only read or written while holding this object's lock.
     */
    public int retryCount = 0;

    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return interceptWithRetry(request, chain);
    }

    /**
     * Buffers the whole peeked body and decodes it with the content type's charset, defaulting to
     * UTF-8. It returns "" for a null body, a zero content length, or any exception. An unknown
     * length (-1) is still read. The buffer is cloned so reading the string does not consume it.
     */
    private String readBodyString(ResponseBody responseBody) {
        if (responseBody == null) {
            return "";
        }
        try {
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();// 包装完成的BufferedSource
            source.request(Long.MAX_VALUE);             // Buffer the entire body.
            Buffer buffer = source.getBuffer();
            Charset utf8 = StandardCharsets.UTF_8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                utf8 = contentType.charset(StandardCharsets.UTF_8);
            }
            if (contentLength != 0) {
                return buffer.clone().readString(utf8);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public Response interceptWithRetry(Request request, Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(request);
        // peekBody copies up to Integer.MAX_VALUE bytes, leaving response.body() unread for the
        // caller.
        String responseBodyString = readBodyString(response.peekBody(Integer.MAX_VALUE));
        // Only non-empty JSON bodies are parsed. Parse or cast failures are caught, and the
        // original response is then returned.
        if (!TextUtils.isEmpty(responseBodyString) && response.body() != null
                && (RequestInterceptor.isJson(response.body().contentType()))) {
            try {
                BaseResponse baseResponse = (BaseResponse) JsonUtils2.fromJson(
                        responseBodyString, BaseResponse.class);
                // With consecutive 1110 replies, the count goes 0 to 1 (retry), then 1 to 2
                // (retry). The third check fails, so that response is returned and the count
                // resets to 0.
                if (baseResponse.getCode() == 1110 &&
                        tryAcquireRetry()) {//间隔发生错误的时候防止请求自旋
                    String timestamp;
                    Date date = response.headers().getDate("Date");
                    String areaCode = request.headers().get("area-code");
                    Request.Builder builder = request.newBuilder();
                    // 按服务端返回的时间重新签名后重试
                    if (date != null) {
                        builder.removeHeader("timestamp");
                        builder.removeHeader("sign");
                        long time = date.getTime();
                        timestamp = String.valueOf(time);
                        builder.addHeader("timestamp", timestamp);
                        String path = request.url().encodedPath();
                        // The signed text reads "areaCode=<area-code
                        // header>,timestamp=<ms>,secret=<auth key>,path=<encoded path>". A missing
                        // area-code header appears as "null".
                        StringBuilder stringBuilder = new StringBuilder()
                                .append("areaCode=").append(areaCode)
                                .append(",timestamp=").append(timestamp)
                                .append(",secret=").append(AuthKeyProvider.getInstance().getAuthKey(AppContextHolder.getContext()))
                                .append(",path=").append(path);
                        String sign = SignUtil.sign(stringBuilder.toString());
                        builder.addHeader("sign", sign);
                    }
                    Request retryRequest = builder.build();
                    // The first response is closed because only the retried response is returned
                    // to the caller.
                    response.close();
                    // The retried response is returned without inspection, so the count is not
                    // reset on this path.
                    return chain.proceed(retryRequest);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Reached when no retry was made, which clears the streak for the next request.
        synchronized (this) {
            retryCount = 0;
        }
        return response;
    }

    private synchronized boolean tryAcquireRetry() {
        if (retryCount < 2) {
            retryCount++;
            return true;
        }
        return false;
    }
}
