/*
 * Carries one download job (source path, expected size and file kind) from UpgradeManager to
 * SilentDownloadService inside an Intent extra. It is rebuilt on the other side through CREATOR,
 * which reads the fields back in the order writeToParcel wrote them.
 */
package com.common.upgrade.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A package to download in the background: its object key on OSS, its size, and its kind ("apk"). */
public class DownLoadBean implements Parcelable {
    /**
     * UpgradeManager fills it with the offered version's download URL; OssManager takes the file
     * name after its last slash.
     */
    private String ossFilePath;
    /**
     * OssManager treats 0 or less as an unknown size and then skips its already-complete check.
     */
    private long fileSize;
    private String downLoadType;

    public DownLoadBean(String ossFilePath, long fileSize, String downLoadType) {
        this.ossFilePath = ossFilePath;
        this.fileSize = fileSize;
        this.downLoadType = downLoadType;
    }

    /**
     * Must read in exactly the order writeToParcel writes: string, long, string.
     */
    protected DownLoadBean(Parcel in) {
        ossFilePath = in.readString();
        fileSize = in.readLong();
        downLoadType = in.readString();
    }

    public String getOssFilePath() {
        return ossFilePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getDownLoadType() {
        return downLoadType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ossFilePath);
        dest.writeLong(fileSize);
        dest.writeString(downLoadType);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<DownLoadBean> CREATOR = new Creator<DownLoadBean>() {
        @Override
        public DownLoadBean createFromParcel(Parcel in) {
            return new DownLoadBean(in);
        }

        @Override
        public DownLoadBean[] newArray(int size) {
            return new DownLoadBean[size];
        }
    };
}
