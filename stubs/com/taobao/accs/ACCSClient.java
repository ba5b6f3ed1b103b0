// Stand-in for the ACCS/Agoo push channel under Umeng push (com.taobao.accs / com.taobao.agoo; served only
// inside com.umeng.umsdk:push 6.0.1, whose API the code does not match):
// keeps the configurations by tag; no connection is made.
package com.taobao.accs;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ACCSClient {
    private static final Map<String, AccsClientConfig> CONFIGS = new HashMap<>();

    public static synchronized void init(Context context, AccsClientConfig config) {
        CONFIGS.put(config.getTag(), config);
    }

    public static synchronized AccsClientConfig getConfig(String tag) {
        return CONFIGS.get(tag);
    }
}
