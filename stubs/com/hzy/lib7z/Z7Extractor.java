// Stand-in for AndroidP7zip (com.hzy.lib7z, not served by Maven Central): extracts a 7z
// archive into a folder, handing the decoding to Apache Commons Compress (SevenZFile).
package com.hzy.lib7z;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Z7Extractor {
    public static final int ERROR_EXTRACT = 1;

    private Z7Extractor() {
    }

    /** Extracts filePath into outPath (created if needed); returns true on success. */
    public static boolean extractFile(String filePath, String outPath, IExtractCallback callback) {
        if (callback != null) {
            callback.onStart();
        }
        File outDir = new File(outPath);
        try (SevenZFile archive = new SevenZFile(new File(filePath))) {
            int count = 0;
            for (SevenZArchiveEntry ignored : archive.getEntries()) {
                count++;
            }
            if (callback != null) {
                callback.onGetFileNum(count);
            }
            byte[] buffer = new byte[8192];
            SevenZArchiveEntry entry;
            while ((entry = archive.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = archive.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                if (callback != null) {
                    callback.onProgress(entry.getName(), entry.getSize());
                }
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onError(ERROR_EXTRACT, e.getMessage());
            }
            return false;
        }
        if (callback != null) {
            callback.onSucceed();
        }
        return true;
    }
}
