package unnamed;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.alibaba.sdk.android.oss.model.Range;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Fetches the app's resource files (voice templates, background music, background animations)
 * from the OSS bucket into the app's files folder. The calls block; callers run them on worker
 * threads. The endpoint is a custom domain, so object keys are paths under it.
 */
public class OssDownloadManager {
    private static final String TAG = "OssDownloadManager";
    private static final String ENDPOINT = "http://oss.weather-app.example";
    private static final String BUCKET = "weather-resources";
    private static final String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    private static final String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    private static volatile OssDownloadManager sInstance;
    private OSS oss;
    private String localPathPrefix = "";

    public static OssDownloadManager getInstance() {
        if (sInstance == null) {
            synchronized (OssDownloadManager.class) {
                if (sInstance == null) {
                    sInstance = new OssDownloadManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * @param appCode the app's code on the resource server
     * @param env     ordinal of the app's environment
     */
    public void init(Context context, String appCode, int env) {
        Log.d(TAG, "init appCode=" + appCode + ", env=" + env);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        oss = new OSSClient(context.getApplicationContext(), ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET), conf);
        localPathPrefix = new File(context.getFilesDir(), "oss").getAbsolutePath() + File.separator;
    }

    /** Local folder all OSS files go under, ending with a separator; "" before init */
    public String getLocalPathPrefix() {
        return localPathPrefix;
    }

    /** Folder the background animation archive is downloaded and extracted into */
    public String getBackgroundLocalPath() {
        return localPathPrefix + "animation/background" + File.separator;
    }

    public void requestHeadObject(String objectKey, OssHeadListener listener) {
        HeadObjectRequest request = new HeadObjectRequest(BUCKET, objectKey);
        try {
            HeadObjectResult result = oss.headObject(request);
            listener.onSuccess(request, result);
        } catch (ServiceException e) {
            listener.onFailed(e.getErrorCode(), e.getRawMessage());
        } catch (Exception e) {
            listener.onFailed("-1", e.getMessage());
        }
    }

    /**
     * Downloads objectKey into localDir/fileName. With offset > 0 the download resumes: only the
     * bytes from offset on are fetched and appended to the file.
     */
    public void downloadFile(String objectKey, long offset, String localDir, String fileName, OssDownloadListener listener) {
        if (oss == null) {
            listener.onFailed("-1", "OssDownloadManager not initialized");
            return;
        }
        File target = new File(localDir, fileName);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        boolean append = offset > 0 && target.exists() && target.length() == offset;
        GetObjectRequest request = new GetObjectRequest(BUCKET, objectKey);
        if (append) {
            request.setRange(new Range(offset, Range.INFINITE));
        }
        request.setProgressListener((req, currentSize, totalSize) -> listener.onProgress(currentSize, totalSize));
        try {
            GetObjectResult result = oss.getObject(request);
            try (InputStream in = result.getObjectContent(); OutputStream out = new FileOutputStream(target, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            listener.onSuccess(result, target.getAbsolutePath());
        } catch (ServiceException e) {
            listener.onFailed(e.getErrorCode(), e.getRawMessage());
        } catch (ClientException | IOException e) {
            listener.onFailed("-1", e.getMessage());
        }
    }

    /**
     * Downloads an archive to localPath/fileName, resuming from localSize bytes already there.
     */
    public void downloadArchive(String objectKey, long localSize, String localPath, String fileName, OssDownloadListener listener) {
        downloadFile(objectKey, localSize, localPath, fileName, listener);
    }
}
