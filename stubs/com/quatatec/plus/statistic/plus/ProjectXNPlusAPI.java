// Stand-in for the XNPlus statistics SDK (not served): logs the events the app tracks; nothing is
// uploaded. The device has no OAID provider here, so getOaid() gives "".
package com.quatatec.plus.statistic.plus;

import android.util.Log;

import java.util.Map;

public class ProjectXNPlusAPI {
    private static final String TAG = "XNPlus";
    private static final ProjectXNPlusAPI INSTANCE = new ProjectXNPlusAPI();

    public static ProjectXNPlusAPI getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return "";
    }

    public void onEvent(String eventCode, Map<String, String> properties) {
        XNPlusConfigApi config = XNPlusConfigApi.getInstance();
        Log.i(TAG, config.getProductName() + "/" + config.getMarketName() + " " + eventCode + " " + properties);
    }
}
