package unnamed;

import com.hzy.lib7z.IExtractCallback;

/**
 * Progress of a 7z extraction (Z7Extractor).
 */
public interface UnzipListener extends IExtractCallback {
}
