package com.service.upgrade.bean;

import java.io.Serializable;

/**
 * What the update dialog shows: the new version, what changed, whether the update is forced,
 * and where the package is downloaded from.
 */
public class UpgradeShowInfoEntity implements Serializable {
    public String versionName;
    public int versionCode;
    public String title;
    public String content;
    public boolean forceUpdate;
    public String downloadUrl;
    public long fileSize;

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public long getFileSize() {
        return fileSize;
    }
}
