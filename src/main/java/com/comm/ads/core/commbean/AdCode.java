package com.comm.ads.core.commbean;

/** Why an ad request ended: 0 success, otherwise the reason it was not shown. */
public enum AdCode {
    CODE_SUCCESS(0, "成功"),
    CODE_SERVICE_NULL(1001, "广告配置服务不存在"),
    CODE_LOCAL_CONFIG_EMPTY(1002, "本地广告配置为空"),
    CODE_NO_CONFIG(1003, "没有广告配置"),
    CODE_ADLIST_CONFIG_EMPTY(1004, "广告源配置为空"),
    CODE_ADINFO_NULL(1005, "广告源为空"),
    CODE_AD_CLOSE(1006, "广告位已关闭"),
    CODE_SHOW_INTERVAL_DAY(1007, "未到展示间隔天数"),
    CODE_MAXTIMES_DAY_LIMIT(1008, "已达每天展示次数上限"),
    CODE_NEWUSER_SHIELD_SOME_DAY(1009, "新用户屏蔽期内"),
    CODE_TODAY_CLICK_CLOSE(1010, "今天已点击关闭"),
    CODE_TIMEOUT(1011, "广告请求超时"),
    CODE_ACTIVITY_HAS_DESTROY(1012, "页面已销毁"),
    CODE_NO_AVAILABLE_YYW_INFO(1013, "没有可用的自运营广告"),
    CODE_NO_AVAILABLE_YYW_STYLE(1014, "没有可用的自运营广告样式");

    public final int code;
    public final String description;

    AdCode(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    /** The description of a code, or "未知错误" for a code of no AdCode. */
    public static String getDesciption(int code) {
        for (AdCode adCode : values()) {
            if (adCode.code == code) {
                return adCode.description;
            }
        }
        return "未知错误";
    }
}
