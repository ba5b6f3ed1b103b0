package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public final class DrmSessionManagerUtils {

    /**
     * Unchecked cast of the single shared DUMMY manager to any crypto type.
     */
    public static <T extends ExoMediaCrypto> DrmSessionManager<T> createDummyManager() {
        return (DrmSessionManager<T>) DrmSessionManager.DUMMY;
    }

    /**
     * Offers no placeholder session; prepare and release below do nothing.
     */
    @Nullable
    public static DrmSession $default$acquirePlaceholderSession(DrmSessionManager drmSessionManager, Looper looper, int trackType) {
        return null;
    }

    public static void $default$prepare(DrmSessionManager drmSessionManager) {
    }

    public static void $default$release(DrmSessionManager drmSessionManager) {
    }
}
