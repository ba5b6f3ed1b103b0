/*
 * Holds shared static state for spoken playback: separate MediaPlayer references for voice and
 * background music, a controller reference, and volume bookkeeping. The class has no methods, and
 * the fields are public and static, so any code can read and write them directly.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.AudioAttributesCompat;
import androidx.media.AudioFocusRequestCompat;
import androidx.media.AudioManagerCompat;

import com.galnenix.weather.R;
import com.pelvivel.main.weather.app.MainApp;
import com.pelvivel.galnenix.weather.main.bean.SpeechAudioEntity;
import com.pelvivel.galnenix.weather.modules.oss.OssService;
import com.quatatec.osstool.listener.MediaVoicePlayListener;

import java.io.IOException;

/**
 * 描述: 封装使用MediaPlayer播放可预知的播报语音。是一个全局单例管理工具类
 * 此处理器全局就只管理了一个语音播报
 */
public class VoicePlayHelper {

    public static final String TAG = "MediaPlayerHelper";

    /**
     * Both default to 0 until assigned, so reading them before any assignment gives 0 rather than
     * a real stream volume.
     */
    public static int originalVolume;
    public static int maxVolume;

    public static boolean volumeReduced = false; //是否调高过音量，停止时需要恢复
    /**
     * -1 means no expected volume has been set, since real stream volumes are 0 or greater.
     */
    public static int expectVolume = -1;

    /**
     * 语音播放器
     */
    public static volatile MediaPlayer voicePlayer;

    /**
     * 背景音乐的播放器
     */
    public static volatile MediaPlayer bgMusicPlayer;

    // 语音播报的控制器，释放播放器时一并释放
    public static zf0PlaybackControllerHolder.Type playbackControllerPlaceholder;
}
