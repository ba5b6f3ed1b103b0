/*
 * Finds the distribution channel name by scanning the installed APK's zip entries for a META-INF
 * entry that starts with the channel key, and caches the result in a static field.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtils {

    public static String channel = "";

    public static final String CHANNEL_KEY = "cztchannel";

    public static String getChannel() {
        if (TextUtils.isEmpty(channel))
            channel = readChannelFromApk(CHANNEL_KEY);
        return channel;
    }

    public static String readChannelFromApk(String channelKey) {
        String channel = "";
        String sourceDir = AppManager2.getInstance().getContext().getApplicationInfo().sourceDir;
        String startWith = "META-INF/" + channelKey;
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // Only the prefix is matched, and the first matching entry wins; entries are not
                // sorted.
                if (entryName.startsWith(startWith)) {
                    channel = entryName;
                    break;
                }
            }

        } catch (IOException e) {
            // On a read failure channel stays empty, which leads to the fallback name below.
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // 渠道文件名形如 META-INF/cztchannel_xxx，取第一个下划线之后的部分作为渠道名
        String[] split = channel.split("_");
        String channelName = "";
        if (split != null && split.length >= 2) {
            // For "META-INF/cztchannel_abc_def", split[0] has 19 characters, so substring(20)
            // gives "abc_def" with the later underscore kept; "META-INF/cztchannel_" splits into
            // one part and so falls back.
            channelName = channel.substring(split[0].length() + 1);
        }
        return TextUtils.isEmpty(channelName) ? "yixin_guanwang" : channelName;

    }


}
