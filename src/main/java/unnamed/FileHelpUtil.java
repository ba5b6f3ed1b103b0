package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for bundled data.
 */
public class FileHelpUtil {

    /**
     * Copies the asset dbName to the app's database folder under the same name, replacing an older
     * copy. Throws when the asset cannot be read or the file cannot be written.
     */
    public static void copyDbFromAssets(Context context, String dbName) throws IOException {
        File target = context.getDatabasePath(dbName);
        File dir = target.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (InputStream in = context.getAssets().open(dbName);
             OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }
}
