// Stand-in for the maker's ad SDK modules (com.valrivel.assemad*, not in the first commit and not served): ad
// services are not rebuilt; the kinds of ad.
package com.valrivel.assemadbase.model;

public enum AdType {
    NATIVE("native"),
    REWARD_VIDEO("reward_video");

    public final String adType;

    AdType(String adType) {
        this.adType = adType;
    }
}
