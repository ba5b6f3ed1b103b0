/*
 * Holds the string constants shared by audio template handling: archive and file names, directory
 * paths, a file suffix, preference keys, a separator and a date pattern.
 */
package unnamed;

public class AudioTemplateConstants {
    /**
     * 模板文件打包压包后的压缩包名称
     */
    public static final String TEMPLATE_ARCHIVE_NAME = "template.7z";

    /**
     * 模板背景包文件名字
     */
    public static final String BACKGROUND_ARCHIVE_NAME = "background.7z";

    /**
     * 语音播报背景音文件名字
     */
    public static final String VOICE_BROADCAST_BG_NAME = "voice_broadcast_bg.mp3";

    /**
     * 模板文件根目录名
     */
    public static final String TEMPLATE_DIR = "template";

    /**
     * AUDIO_DIR and BGM_DIR end with a slash, unlike TEMPLATE_DIR, and BGM_DIR is a subpath of
     * AUDIO_DIR.
     */
    public static final String AUDIO_DIR = "audio/";

    public static final String BGM_DIR = "audio/bgm/";

    /**
     * mp3后缀名
     */
    public static final String MP3_SUFFIX = ".mp3";

    // 模板包下载情况
    public static final String TEMPLATE_DOWNLOAD_SIZE = "audio_template_file_download_size";
    // 模板包日期
    public static final String TEMPLATE_FILE_DATE = "audio_template_file_date";

    // 语音播报背景音文件日期
    public static final String VOICE_BG_FILE_DATE = "audio_voice_bg_file_date";

    // 语音播报背景音本地文件路径
    public static final String VOICE_BG_LOCAL_PATH_NAME = "audio_voice_bg_file_local_path_name";

    public static final String SEPARATOR = "-";

    /**
     * HH gives a 24-hour clock, and the pattern keeps time down to the second.
     */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";


}
