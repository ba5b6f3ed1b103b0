// Stand-in for AndroidP7zip (com.hzy.lib7z, not served by Maven Central): told how a 7z
// extraction goes: start, number of entries, each file, then success or an error.
package com.hzy.lib7z;

public interface IExtractCallback {
    void onStart();

    void onGetFileNum(int fileNum);

    void onProgress(String name, long size);

    void onError(int errorCode, String message);

    void onSucceed();
}
