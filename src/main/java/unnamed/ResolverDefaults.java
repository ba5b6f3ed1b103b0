/*
 * Returns the given Uri unchanged; the resolver argument is never consulted.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.ResolvingDataSource;

public final class ResolverDefaults {

    public static Uri resolveReportedUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
