/*
 * Default setStreamKeys: ignores the keys and returns the given factory unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.source.MediaSourceFactory;

import java.util.List;

public final class MediaSourceFactoryDefaults {
    static public MediaSourceFactory $default$setStreamKeys(MediaSourceFactory inst, List streamKeys) {
        return inst;
    }
}
