// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; the SDK settings the app gives at init.
package com.valrivel.assemadbase.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig {
    public final String appId;
    public final String productId;
    public final String channel;
    public final Map<String, String> entrustInitMap;
    public final boolean isFormal;
    public final int splashBottomHeightDp;
    public final String csjSplashDouDiAdId;
    public final boolean compliance;
    public final List<Class<?>> appSceneActivityClassList;

    private AdConfig(Build b) {
        appId = b.appId;
        productId = b.productId;
        channel = b.channel;
        entrustInitMap = b.entrustInitMap;
        isFormal = b.isFormal;
        splashBottomHeightDp = b.splashBottomHeightDp;
        csjSplashDouDiAdId = b.csjSplashDouDiAdId;
        compliance = b.compliance;
        appSceneActivityClassList = b.appSceneActivityClassList;
    }

    public static class Build {
        private String appId;
        private String productId;
        private String channel;
        private Map<String, String> entrustInitMap = new HashMap<>();
        private boolean isFormal;
        private int splashBottomHeightDp;
        private String csjSplashDouDiAdId;
        private boolean compliance;
        private List<Class<?>> appSceneActivityClassList = new ArrayList<>();

        public Build setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Build setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public Build setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Build setEntrustInitMap(Map<String, String> entrustInitMap) {
            this.entrustInitMap = entrustInitMap;
            return this;
        }

        public Build setIsFormal(boolean isFormal) {
            this.isFormal = isFormal;
            return this;
        }

        public Build setSplashBottomHeightDp(int dp) {
            this.splashBottomHeightDp = dp;
            return this;
        }

        public Build setMCsjSplashDouDiAdId(String adId) {
            this.csjSplashDouDiAdId = adId;
            return this;
        }

        public Build setCompliance(boolean compliance) {
            this.compliance = compliance;
            return this;
        }

        public Build registerAppSceneActivityClassList(List<Class<?>> classes) {
            if (classes != null) {
                this.appSceneActivityClassList = classes;
            }
            return this;
        }

        public AdConfig build() {
            return new AdConfig(this);
        }
    }
}
