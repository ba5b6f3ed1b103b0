package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;

/**
 * What the user is told when a request of a stream fails: a short toast naming the kind of
 * failure. The error itself goes to the log.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    public static final String TAG = "ResponseError";

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Log.w(TAG, "request failed", t);
        String msg = "未知错误";
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof HttpException) {
            msg = convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JSONException) {
            msg = "数据解析错误";
        }
        ToastUtils.showToast(msg);
    }

    private String convertStatusCode(HttpException httpException) {
        switch (httpException.code()) {
            case 500:
                return "服务器发生错误";
            case 404:
                return "请求地址不存在";
            case 403:
                return "请求被服务器拒绝";
            case 307:
                return "请求被重定向到其他页面";
            default:
                return httpException.message();
        }
    }
}
