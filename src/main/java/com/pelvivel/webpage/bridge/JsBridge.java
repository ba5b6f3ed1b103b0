/*
 * Exposes methods a page can call on a JavaScript interface object and forwards them to a
 * JsHostCallback. Simple notifications call the host directly on the calling thread and are
 * skipped when no host was given. callNativeFunction instead queues its JSON string on a
 * main-looper Handler, which parses it, looks up a JsFunction by its function code and runs it
 * with the params object on the main thread.
 */
package com.pelvivel.webpage.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.ref.WeakReference;

public class JsBridge {

    /**
     * Held strongly here, while the handler keeps only a weak reference to the same host.
     */
    public JsHostCallback host;
    public JsMessageHandler actions;

    public JsBridge(JsHostCallback host) {
        this.host = host;
        actions = new JsMessageHandler(host);
    }

    @JavascriptInterface
    public void callNativeFunction(String msg) {
        // Handing over the raw string moves parsing and execution off the bridge thread onto the
        // main thread, in arrival order.
        Message message = actions.obtainMessage();
        message.obj = msg;
        message.sendToTarget();
    }

    @JavascriptInterface
    public void mediaElementBorn() {
        if (host != null) host.onMediaElementBorn();
    }

    @JavascriptInterface
    public void onNewsLoad() {
        if (host != null) host.onNewsLoad();
    }

    @JavascriptInterface
    public void returnListSize(String response) {
        if (host != null) host.onListSizeReturned(response);
    }

    @JavascriptInterface
    public void notifyNewListLoaded(String requestId) {
        if (host != null) host.notifyNewListLoaded(requestId);
    }

    @JavascriptInterface
    public void recommendElementBorn() {
        if (host != null) host.onRecommendElementBorn();
    }

    @JavascriptInterface
    public void removeAllViews() {
        if (host != null) host.removeAllViews();
    }

    @JavascriptInterface
    public void updateLayout(String hasEventBus) {
        if (host != null) host.updateLayout(hasEventBus);
    }

    public static class JsMessageHandler extends Handler {
        public WeakReference<JsHostCallback> hostRef;

        public JsMessageHandler(JsHostCallback host) {
            // Bound to the main looper so every action runs on the UI thread, whichever thread
            // sent the message.
            super(Looper.getMainLooper());
            // Weak so queued messages do not keep the host alive; once it is collected, actions
            // receive null as host.
            hostRef = new WeakReference<>(host);
        }

        @Override
        public void handleMessage(Message msg) {
            String json = (String) msg.obj;

            JsonParser parser = new JsonParser();
            JsonObject data = null;
            // Input that is not a JSON object throws and is caught, leaving data null so the
            // message is dropped.
            try {
                data = parser.parse(json).getAsJsonObject();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (data == null) return;

            JsonObject params = new JsonObject();
            // A missing function key yields "", which matches no code; a missing params key leaves
            // an empty object, so actions get an empty object rather than null.
            String action = data.has("function") ? data.get("function").getAsString() : "";
            if (data.has("params")) {
                params = data.get("params").getAsJsonObject();
            }

            // Each lookup builds a new action instance; unknown codes return null and are ignored.
            JsFunction function = JsFunctionRegistry.lookup(action);
            if (function != null) {
                function.execute(params, hostRef.get());
            }
        }
    }
}
