/*
 * Both methods ignore the entry and return null, so callers must treat every entry as having no
 * wrapped bytes and no wrapped format.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.metadata.Metadata;

public final class MetadataDefaults {

  @Nullable
  public static byte[] getWrappedMetadataBytes(Metadata.Entry metadataEntry) {
    return null;
  }

  @Nullable
  public static Format getWrappedMetadataFormat(Metadata.Entry metadataEntry) {
    return null;
  }
}
