// Stand-in for the XNPlus statistics SDK (not served): holds the configuration that NPConfig sets.
// Events are kept by ProjectXNPlusAPI; nothing is uploaded.
package com.quatatec.plus.statistic.plus;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

public class XNPlusConfigApi {
    private static final XNPlusConfigApi INSTANCE = new XNPlusConfigApi();

    private XNPlusUploadMode uploadMode = XNPlusUploadMode.MODE_RELEASE;
    private String appId;
    private String marketName;
    private String productName;
    private final List<Class> blacklistActivity = new ArrayList<>();
    private Application application;

    public static XNPlusConfigApi getInstance() {
        return INSTANCE;
    }

    public XNPlusConfigApi setUploadUrlMode(XNPlusUploadMode mode) {
        this.uploadMode = mode;
        return this;
    }

    public XNPlusConfigApi setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public XNPlusConfigApi setMarketName(String marketName) {
        this.marketName = marketName;
        return this;
    }

    public XNPlusConfigApi setProductName(String productName) {
        this.productName = productName;
        return this;
    }

    public XNPlusConfigApi setBlacklistActivity(List<Class> list) {
        blacklistActivity.clear();
        if (list != null) {
            blacklistActivity.addAll(list);
        }
        return this;
    }

    public void preInit(Application application) {
        this.application = application;
    }

    public void init(Application application) {
        this.application = application;
    }

    String getMarketName() {
        return marketName;
    }

    String getProductName() {
        return productName;
    }
}
