package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Files for new photos.
 */
public class ImageFileUtils {
    /**
     * A new empty JPEG file in the app's picture folder; null when it cannot be made.
     */
    public static File createImageFile() {
        Context context = AppManager2.getInstance().getContext();
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        try {
            return File.createTempFile(name, ".jpg", dir);
        } catch (IOException e) {
            return null;
        }
    }
}
