package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;

public final class TimestampSeekerDefaults {
    /**
     * Default onSeekFinished body: it takes the seeker and does nothing.
     */
    static public void $default$onSeekFinished(BinarySearchSeeker.TimestampSeeker seeker) {
    }
}
