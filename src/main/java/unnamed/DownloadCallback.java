package unnamed;

import java.io.File;

/**
 * 下载回调接口
 */
public interface DownloadCallback {

    // 下载开始
    void onStart();

    /**
     * 下载成功回调
     *
     * @param file 下载的文件
     */
    void onSuccess(File file);

    /**
     * 下载异常
     *
     * @param throwable 异常
     */
    void onError(Throwable throwable);

}
