package unnamed;

import com.alibaba.sdk.android.oss.model.GetObjectResult;

/**
 * Result of one OSS object download; filePathName is the local file written.
 */
public interface OssDownloadListener {
    void onSuccess(GetObjectResult getObjectResult, String filePathName);

    void onFailed(String errorCode, String message);

    void onProgress(long currentSize, long totalSize);
}
