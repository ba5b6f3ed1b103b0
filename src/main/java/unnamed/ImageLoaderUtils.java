package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the small images of the dialogs.
 */
public class ImageLoaderUtils {
    /**
     * Loads the icon at the url into the view; an empty url leaves the view as it is.
     */
    public static void loadIcon(String url, ImageView imageView) {
        if (imageView == null || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
