// Stand-in for the Baidu ad/content SDK (com.baidu.mobads, not served by Maven Central): an ad service, not rebuilt; one item of
// its news content feed.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getType();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getUpdateTime();

    int getDuration();

    String getBrandName();

    String getAuthor();

    int getPlayCounts();
}
