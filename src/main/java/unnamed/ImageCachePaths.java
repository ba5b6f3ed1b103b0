/*
 * Returns the relative image cache path: a fixed prefix, AppUtil's directory name and a closing
 * slash.
 */
package unnamed;

/**
 * 获取图片缓存目录
 */
public class ImageCachePaths {

    public static String getImageCacheDir() {

        return "com.weather.images/" + AppUtil.getDirName() + "/";

    }
}
