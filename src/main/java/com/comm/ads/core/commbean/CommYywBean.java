package com.comm.ads.core.commbean;

import java.io.Serializable;
import java.util.List;

/**
 * One self-run ("yyw") ad as configured on the server: its pictures and texts, what a click opens
 * (contentType 1 a download, 2 and 3 a web page at url), and the ids reported with its shows and
 * clicks. type 1 means the ad cannot be closed.
 */
public class CommYywBean implements Serializable {
    public String id;
    public String title;
    public String desc;
    public List<String> imgUrls;
    public int contentType;
    public String url;
    public String cmsName;
    public int type;
    public int xmAdsenseType;
    public long xmPlaceMaterialid;
    public String xmAdPostion;
    public boolean showAdTips;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public int getContentType() {
        return contentType;
    }

    public String getUrl() {
        return url;
    }

    public String getCmsName() {
        return cmsName;
    }

    public int getType() {
        return type;
    }

    public int getXmAdsenseType() {
        return xmAdsenseType;
    }

    public long getXmPlaceMaterialid() {
        return xmPlaceMaterialid;
    }

    public String getXmAdPostion() {
        return xmAdPostion;
    }

    public boolean isShowAdTips() {
        return showAdTips;
    }

    @Override
    public String toString() {
        return "CommYywBean{id='" + id + "', title='" + title + "', contentType=" + contentType + ", url='" + url + "'}";
    }
}
