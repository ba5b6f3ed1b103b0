package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The home card's voice button: the speaking animation over the voice icon.
 */
public class VoiceLottieHelper extends LottieHelper {

    public VoiceLottieHelper(LottieAnimationView lottieView, ImageView iconView) {
        super(lottieView, iconView);
    }

    public void setAnimationVisibility(int visibility) {
        setAnimViewVisibility(visibility);
    }

    public void setImageVisibility(int visibility) {
        setIconVisibility(visibility);
    }

    public void setLottieFile(String imagesFolder) {
        setLottiePath(imagesFolder);
    }

    public void loadLottie(Context context, Animator.AnimatorListener listener, String assetName) {
        loadAnimation(context, listener, assetName, true);
    }

    /**
     * Back to the first frame, so the next start does not continue from where it stopped.
     */
    public void clearState() {
        if (lottieView != null) {
            lottieView.setProgress(0f);
        }
    }
}
