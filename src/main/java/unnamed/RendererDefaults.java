package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Renderer;

/**
 * Renderer#setOperatingRate 的默认实现
 */
public final class RendererDefaults {

    /**
     * 默认不做任何处理
     * @param operatingRate
     */
    public static void setOperatingRate(Renderer renderer, float operatingRate)
            throws ExoPlaybackException {
    }

}
