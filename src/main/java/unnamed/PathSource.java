/*
 * Pairs a path string with a way to open its content as a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * 路径源接口，统一不同数据来源的访问方式
 */
public interface PathSource {
    String getPath();
    
    InputStream open() throws IOException;
}
