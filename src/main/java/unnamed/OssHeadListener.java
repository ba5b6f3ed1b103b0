package unnamed;

import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;

/**
 * Result of an OSS HEAD request (object metadata such as the last-modified time).
 */
public interface OssHeadListener {
    void onSuccess(HeadObjectRequest request, HeadObjectResult result);

    void onFailed(String errorCode, String message);
}
