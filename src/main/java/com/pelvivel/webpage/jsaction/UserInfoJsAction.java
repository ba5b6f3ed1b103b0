/*
 * Returns user info to the page. The service's user JSON is parsed into a UserInfoBean. A bean
 * with a userId is wrapped in a UserInfoResponse and sent as a success response; otherwise an
 * empty data object is sent through toResponseJson.
 */
package com.pelvivel.webpage.jsaction;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.AppJsActionService;
import com.pelvivel.webpage.entity.UserInfoBean;
import com.pelvivel.webpage.entity.UserInfoResponse;
import com.google.gson.JsonObject;

import com.pelvivel.webpage.bridge.JsFunction;
import com.pelvivel.webpage.bridge.JsHostCallback;
import com.pelvivel.webpage.util.H5ResponseUtil;

import unnamed.JsonUtils2;

/**
 * 获取用户信息
 */
public class UserInfoJsAction implements JsFunction {

    @Override
    public void execute(JsonObject jsonObject, JsHostCallback callback) {
        if (jsonObject == null) {
            return;
        }
        String callbackMethod = "";
        if (jsonObject.has("callbackMethod")) {
            callbackMethod = jsonObject.get("callbackMethod").getAsString();
        }
        // Without a callback name there is nowhere to reply, so the service is not queried at all.
        if (TextUtils.isEmpty(callbackMethod)) {
            return;
        }
        AppJsActionService appJsActionService = (AppJsActionService) ARouter.getInstance().build("/AppMou/webPage/AppJsActionService").navigation();
        String userInfoJson = appJsActionService.getUserInfo();
        // An empty user string ends the call with no reply. This differs from a user without a
        // userId, which still gets an empty response.
        if (TextUtils.isEmpty(userInfoJson)) {
            return;
        }
        UserInfoBean userInfoBean = (UserInfoBean) JsonUtils2.fromJson(userInfoJson, UserInfoBean.class);
        // Both a null parse result and a user whose userId is empty take this branch. Either way
        // the page receives a response whose data object is empty.
        if (userInfoBean == null || TextUtils.isEmpty(userInfoBean.userId)) {
            JsonObject data = new JsonObject();
            String response = H5ResponseUtil.toResponseJson(data, "", "");
            callback.jsCallback(callbackMethod, response);
        } else {

            // Only a bean with a non-empty userId reaches this branch, and it is nested under
            // userInfo before being wrapped as a success.
            UserInfoResponse response = new UserInfoResponse();
            response.userInfo = userInfoBean;
            String data = H5ResponseUtil.toSuccessResponse(response);
            callback.jsCallback(callbackMethod, data);
        }
    }
}
