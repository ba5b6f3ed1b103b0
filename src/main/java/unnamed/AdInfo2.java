/*
 * Exposes an ad's text, media and app details, its tracking URL arrays for each event, and its
 * landing page. Only the show and click URL arrays can be replaced, through the two setters.
 */
package unnamed;

/**
 * 广告视图的封装
 */
public interface AdInfo2 {
    // 获取广告的标题
    String getDescription();

    String[] getIconUrls();

    // 获取点击的Urls
    String[] getClickUrls();

    // 获取曝光的Urls
    String[] getShowUrls();

    String[] getImageUrls();

    String[] getVideoUrls(); // 获取视频素材

    String[] getEndUrls(); // 获取播放结束时上报的url

    String getAppName();

    int getInteractionType(); // 广告的类型

    String getPackageName();

    String[] getCloseUrls();

    String[] getDownloadUrls();

    String[] getStartUrls();

    String[] getPlayUrls();

    String[] getProgressUrls();

    void setShowUrls(String[] showUrls);

    void setClickUrls(String[] clickUrls);

    String getLandingUrl(); // 获取Landing Page


}
