/*
 * Hands the page's base64 bitmap string to AppJsActionService.rankShare. No check is made first,
 * so a missing bitmap field is passed on as an empty string.
 */
package com.pelvivel.webpage.jsaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;

/**
 * 排行榜截图分享
 */
public class RankShareJsAction implements JsFunction {

    @Override
    public void execute(JsonObject data, JsHostCallback callback) {
        String base64Bitmap = "";
        if(data.has("bitmap")) {
            base64Bitmap = data.get("bitmap").getAsString();
        }
        AppJsActionService appJsActionService = (AppJsActionService)  ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        appJsActionService.rankShare(base64Bitmap);
    }
}
