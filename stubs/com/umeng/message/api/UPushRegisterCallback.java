// Stand-in for Umeng push (com.umeng.message; the served com.umeng.umsdk:push 6.0.1 lacks the
// com.umeng.message.api.UPushRegisterCallback API the code calls and needs native libraries):
// the answer to PushAgent.register.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
