// Stand-in for Umeng share (com.umeng.socialize, not served by Maven Central): a share/sign-in service,
// not rebuilt: keeps the platform keys the app sets.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> CONFIGS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        CONFIGS.put("WEIXIN", new String[]{appId, appSecret});
    }

    public static void setWXFileProvider(String fileProvider) {
        CONFIGS.put("WEIXIN_FILE_PROVIDER", new String[]{fileProvider});
    }

    public static void setQQZone(String appId, String appKey) {
        CONFIGS.put("QQ", new String[]{appId, appKey});
    }

    public static void setQQFileProvider(String fileProvider) {
        CONFIGS.put("QQ_FILE_PROVIDER", new String[]{fileProvider});
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        CONFIGS.put("SINA", new String[]{appKey, appSecret, redirectUrl});
    }

    public static String[] getConfig(String platform) {
        return CONFIGS.get(platform);
    }
}
