/*
 * Supplies a string-to-string header map for a given file path.
 */
package unnamed;

import java.util.Map;

public interface HeaderProvider {
    Map<String,String> addHeaders(String filePath);
}
