/*
 * Adds a static icon view to LottieLoader. The two visibility setters each change either the
 * animation view or the icon and ignore a null view. setImageAssetsFolder only records the folder
 * used on the next load.
 */
package unnamed;

import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * A Lottie view paired with the static icon it replaces while it plays.
 */
public class LottieHelper extends LottieLoader {
    public ImageView iconView;

    public LottieHelper(LottieAnimationView lottieView, ImageView iconView) {
        super(lottieView);
        this.iconView = iconView;
    }

    public void setAnimViewVisibility(int visibility) {
        if (lottieView != null) {
            lottieView.setVisibility(visibility);
        }
    }

    public void setIconVisibility(int visibility) {
        if (iconView != null) {
            iconView.setVisibility(visibility);
        }
    }

    public void setImageAssetsFolder(String folder) {
        setLottiePath(folder);
    }
}
