/*
 * Static default implementations for DrmSessionManager: a shared DUMMY manager, a placeholder
 * session lookup that always yields null, and prepare and release hooks that do nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;

public final class DrmSessionManagerUtils {

    /**
     * The single shared DUMMY manager.
     */
    public static DrmSessionManager createDummyManager() {
        return DrmSessionManager.DUMMY;
    }

    @Nullable
    public static DrmSession $default$acquirePlaceholderSession(DrmSessionManager drmSessionManager, Looper looper, int trackType) {
        return null;
    }

    /**
     * Both lifecycle hooks are no-ops, so calling them any number of times or in any order has no
     * effect.
     */
    public static void $default$prepare(DrmSessionManager drmSessionManager) {
    }

    public static void $default$release(DrmSessionManager drmSessionManager) {
    }
}
