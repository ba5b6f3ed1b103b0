package unnamed;

import java.io.File;

/**
 * Local file paths of the OSS downloads.
 */
public class FileUtil {

    public static boolean isFileExists(String dir, String fileName) {
        return new File(dir, fileName).exists();
    }

    /**
     * Path of a downloaded archive in dir. The archive keeps its name whatever remote version
     * (date) it belongs to, so a download of the same version can resume on the partial file.
     */
    public static String getFilePathName(String dir, String date, String fileName) {
        return new File(dir, fileName).getPath();
    }
}
