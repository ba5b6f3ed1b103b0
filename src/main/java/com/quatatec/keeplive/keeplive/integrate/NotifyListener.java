/*
 * Callback through which the notification service reports that showing its notification failed.
 */
package com.quatatec.keeplive.keeplive.integrate;

public interface NotifyListener {
    /** 通知显示失败 */
    void notifyFail();
}
