package unnamed;

import java.util.List;

/** The result of uploading images: the addresses they got, or why it failed. */
public interface UploadCallback {
    void onSuccess(List<String> urls);

    void onFailed(String errorMsg);
}
