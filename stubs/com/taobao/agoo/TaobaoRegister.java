// Stand-in for the ACCS/Agoo push channel under Umeng push (com.taobao.accs / com.taobao.agoo; served only
// inside com.umeng.umsdk:push 6.0.1, whose API the code does not match):
// chooses which ACCS configuration (by tag) push registration uses.
package com.taobao.agoo;

import android.content.Context;

import com.taobao.accs.ACCSClient;

public class TaobaoRegister {
    private static String sConfigTag;

    public static synchronized void setAccsConfigTag(Context context, String tag) {
        if (ACCSClient.getConfig(tag) == null) {
            throw new IllegalStateException("no ACCS configuration with tag " + tag);
        }
        sConfigTag = tag;
    }
}
