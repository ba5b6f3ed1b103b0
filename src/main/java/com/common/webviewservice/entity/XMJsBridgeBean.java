package com.common.webviewservice.entity;

/**
 * The request a web page sends for a rewarded video ad (requestId, pid, adType) and the answer
 * sent back to its callback: the event (logType) and the phone's details.
 */
public class XMJsBridgeBean {
    public String requestId;
    public String pid;
    public String adType;
    public int logType;
    public String ua;
    public String userAgent;
    public String networkType;
    public String imei;
    public String mac;
    public String oaid;
    public String versionName;

    public void setLogType(int logType) {
        this.logType = logType;
    }
}
