/*
 * Builds relative paths into the APK's assets folder and checks whether an asset folder has
 * contents, using a fixed top-level folder per resource kind.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class AssetPathUtils {

    public static final String TAG = "dkk";

    /**
     * 判断Asset资源是否存在
     *
     * @param relativePath   资源目录
     * @param targetFileName 资源名称
     * @return true: 存在
     */
    public static boolean assetExists(Context context, String relativePath,String targetFileName) {
        // Plain concatenation, so relativePath must end with "/": "weather/" + "rain" gives
        // "weather/rain".
        String filePath = relativePath + targetFileName;
        try {
            // AssetManager.list returns the entries under a folder path, so only a folder with at
            // least one entry counts as present. A null result, an empty array and an IOException
            // all end in false.
            String[] assets = context.getAssets().list(filePath);
            if (assets != null && assets.length > 0) {
                return true;
            } else {
                Logger.d(TAG, filePath + " 文件不存在");
            }
        } catch (IOException e) {
            e.printStackTrace();
            Logger.d(TAG, filePath + " 文件不存在");
        }
        return false;
    }

    public static boolean backgroundAssetExists(Context context,String targetFileName) {
        String relativePath = "background/";
        return assetExists(context,relativePath,targetFileName);
    }

    public static boolean weatherAssetExists(Context context,String targetFileName) {
        String relativePath = "weather/";
        return assetExists(context,relativePath,targetFileName);
    }

    public static boolean bottomTabAssetExists(Context context,String targetFileName) {
        String relativePath = "bottomtab/";
        return assetExists(context,relativePath,targetFileName);
    }

    /**
     * Folder paths end with File.separator so file names can be appended directly; id "t1" gives
     * "bottomtab/t1/".
     */
    public static String getBottomTabDir(String bottomTabId) {
        return "bottomtab/" + bottomTabId + File.separator;
    }

    public static String getChargeDir(String chargeId) {
        return "charge/" + chargeId + File.separator;
    }

    public static String getBottomTabJsonPath(String bottomTabId) {
        return "bottomtab/" + bottomTabId + ".json";
    }

    public static String getChargeJsonPath(String chargeId) {
        return "charge/" + chargeId + ".json";
    }

    public static String getVoiceImagesDir() {
        return "voice/images" + File.separator;
    }

    public static String getWaterLottieImagesDir(String lottieId) {
        return "waterlottie/" + lottieId + "/images" + File.separator;
    }

    public static String getWaterLottieJsonPath(String lottieId) {
        // The json file repeats the id inside its own folder: id "w1" gives
        // "waterlottie/w1/w1.json", beside the "waterlottie/w1/images/" folder.
        return "waterlottie/" + lottieId + "/" + lottieId + ".json";
    }

    public static String getVoiceLottiePath() {
        return "voice/voidlottie.json";
    }
}
