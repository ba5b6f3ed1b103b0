/*
 * Downloads, refreshes and assembles the audio and animation files for a weather voice broadcast,
 * using OssDownloadManager as the remote store and the local folder it reports as the cache. Three
 * refresh routines cover the speech template archive, the background music file and a per-skin
 * background animation archive. Each one downloads outright when nothing is on disk. Otherwise it
 * sends a HEAD request and downloads again only when the remote last-modified time, formatted as
 * text, differs from the string saved under that resource's key with XNMmkvUtils. Archives are
 * unpacked with Z7Extractor, and the date and path keys are written only after a successful
 * download or unpack. Separately, assembleVoiceInformation turns weather values into an ordered
 * list of mp3 segments, fetches the missing ones, and hands the merged file to a
 * VoiceDownListener.
 */
package com.quatatec.oss;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.HeadObjectRequest;
import com.alibaba.sdk.android.oss.model.HeadObjectResult;
import com.hzy.lib7z.Z7Extractor;
import com.quatatec.keeplive.keeplive.utils.KAThreadToolUtils;
import com.quatatec.osstool.data.SpeechTransformModel;
import com.quatatec.osstool.listener.VoiceDownListener;

import java.io.File;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.AqiVoice;
import unnamed.AudioDownloadState;
import unnamed.BackgroundDownloadState;
import unnamed.DayNightTransition;
import unnamed.FileUtil;
import unnamed.OssDownloadListener;
import unnamed.OssDownloadManager;
import unnamed.OssHeadListener;
import unnamed.SkyconVoice;
import unnamed.SpeechSegmentType;
import unnamed.SpeechWeatherParams;
import unnamed.TemperatureVoice;
import unnamed.UnzipListener;
import unnamed.WindDirectionVoice;
import unnamed.WindLevelVoice;

/**
 * Kept as one shared instance so that all callbacks use the same date formatter; the public
 * constructor still allows extra instances.
 */
public class OssToolHelper {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile OssToolHelper mInstance;
    /**
     * Turns remote last-modified dates into the strings stored under the *_date keys; refresh
     * checks compare these strings exactly, so any change to the format forces a re-download once.
     */
    public SimpleDateFormat simpleDateFormat;
    public static final String POINT_MP3 = ".mp3";
    /**
     * Second-level precision: two remote versions uploaded within the same second format to the
     * same string and count as unchanged.
     */
    public final static String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String TAG = "OssToolWrapper";
    /**
     * Key whose value is the local path of the background music file; it is cleared before a fresh
     * download and set again in downloadSpeechBgFile on success.
     */
    public final static String AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY = "audio_voice_bg_file_local_path_name";

    public OssToolHelper() {
        // SimpleDateFormat is not thread-safe, and this one instance is used from several download
        // and HEAD callbacks, so format is overridden to synchronize on the formatter.
        simpleDateFormat = new SimpleDateFormat(TIME_FORMAT) {
            @Override
            public synchronized StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
                return super.format(date, toAppendTo, pos);
            }
        };
    }

    /**
     * 单例对象实例
     */
    public static OssToolHelper getInstance() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second check
        // inside the lock stops two threads that both saw null from each creating an instance.
        if (mInstance == null) {
            synchronized (OssToolHelper.class) {
                if (mInstance == null) {
                    mInstance = new OssToolHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Fills two parallel lists: files[i] is a segment name without the .mp3 suffix, and folders[i]
     * is the remote and local subfolder that holds it. assembleVoiceInformation relies on the two
     * lists having the same length and order. With every optional field set, 11 entries result:
     * voice, area, day/night, skycon, min label, min value, max label, max value, wind direction,
     * wind level and aqi. With none set, 5 remain: voice, area, day/night and the two temperature
     * labels.
     */
    private void initSpeechSynthesis(@NonNull String voicesName, @NonNull SpeechWeatherParams speechWeatherParams, @NonNull List<String> files, @NonNull List<String> folders) {
        try {
            // Clearing first keeps the lists aligned even if the caller passes in lists that
            // already hold entries.
            files.clear();
            folders.clear();
            files.add(voicesName);
            folders.add(SpeechSegmentType.Folder.TYPE);
            files.add(speechWeatherParams.getAreaCode());
            folders.add(SpeechSegmentType.Folder.FOLDER);
            // Exactly one day/night transition segment is always added; the flag only chooses
            // which one.
            if (speechWeatherParams.isNight()) {
                files.add(DayNightTransition.NIGHT_TO_DAY.getFileName());
            } else {
                files.add(DayNightTransition.DAY_TO_NIGHT.getFileName());
            }
            folders.add(SpeechSegmentType.Folder.DAY_NIGHT_TYPE);
            if (!TextUtils.isEmpty(speechWeatherParams.getSkycon())) {
                files.add(SkyconVoice.fromSkycon(speechWeatherParams.getSkycon()).getFileName());
                folders.add(SpeechSegmentType.Folder.SKYCON_TYPE);
            }
            // The min and max labels are always spoken, while the numeric value after each label
            // is added only when that temperature is non-null.
            files.add(TemperatureVoice.MIN_TEMPERATURE.getFileName());
            folders.add(SpeechSegmentType.Folder.TEMPER_TYPE);
            if (speechWeatherParams.getMinTemper() != null) {
                files.add(TemperatureVoice.fromTemperature(speechWeatherParams.getMinTemper()).getFileName());
                folders.add(SpeechSegmentType.Folder.TEMPER_TYPE);
            }
            files.add(TemperatureVoice.MAX_TEMPERATURE.getFileName());
            folders.add(SpeechSegmentType.Folder.TEMPER_TYPE);
            if (speechWeatherParams.getMaxTemper() != null) {
                files.add(TemperatureVoice.fromTemperature(speechWeatherParams.getMaxTemper()).getFileName());
                folders.add(SpeechSegmentType.Folder.TEMPER_TYPE);
            }
            if (!TextUtils.isEmpty(speechWeatherParams.getWindDirection())) {
                files.add(WindDirectionVoice.fromDirection(speechWeatherParams.getWindDirection()).getFileName());
                folders.add(SpeechSegmentType.Folder.TEMPER_DIRECTION_TYPE);
            }
            if (!TextUtils.isEmpty(speechWeatherParams.getWindLevel())) {
                files.add(WindLevelVoice.fromLevel(speechWeatherParams.getWindLevel()).getFileName());
                folders.add(SpeechSegmentType.Folder.TEMPER_LEVEL_TYPE);
            }
            if (!TextUtils.isEmpty(speechWeatherParams.getAqi())) {
                files.add(AqiVoice.fromAqi(speechWeatherParams.getAqi()).getFileName());
                folders.add(SpeechSegmentType.Folder.DALLY_QUALIFY_TYPE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 合成mp3
     */
    public String getConvertVoiceUrl(String areaCode, List<String> mp3FileList) {
        try {
            String mergeMp3Path = new StringBuilder().append(OssDownloadManager.getInstance().getLocalPathPrefix()).append("audio/cache/").append(areaCode).append("_voice.mp3").toString();
            boolean isSuccess = ComposeMp3Util.mergeMp3Files(mp3FileList, mergeMp3Path, true);
            if (isSuccess) {
                return mergeMp3Path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 检查下载动画背景资源
     */
    public void requestCheckBackGround(@NonNull String skinId, String filesPrefix) {
        // Refreshes only the background animation archive, which is useful when the skin changes
        // and the voice resources need no check.
        requestBackgroundAnimationUpdateDownload(skinId, filesPrefix);
    }

    /**
     * 检查下载资源
     */
    public void requestCheckDownload(@NonNull String skinId, String filesPrefix) {
        // The three checks start their own asynchronous work and do not wait for one another, so
        // their order does not fix the order of completion.
        requestCheckAudioTemplateUpdateDownload();
        requestSpeechBgFileUpdateDownload();
        requestBackgroundAnimationUpdateDownload(skinId, filesPrefix);
    }

    /**
     * 检查下载语音资源
     */
    public void requestCheckVoice() {
        // Voice-only variant of requestCheckDownload: it checks the template archive and
        // background music but skips the animation archive.
        requestCheckAudioTemplateUpdateDownload();
        requestSpeechBgFileUpdateDownload();
    }

    /**
     * Builds the segment lists and takes each segment from the local cache or downloads it. When
     * every slot has a path, it merges them once and calls voiceDownListener.onComplete with the
     * merged path and the segment list. If any segment fails to download, the listener is never
     * called for this request. The audio downloading flag stays set until every segment has either
     * been found locally or finished downloading.
     */
    public void assembleVoiceInformation(@NonNull String voicesName, @NonNull SpeechTransformModel speechTransformModel, @Nullable final VoiceDownListener voiceDownListener) {
        // Guards callers that ignore the @NonNull annotation; a null model returns without
        // touching any state or the listener.
        if (speechTransformModel == null)
            return;
        try {
            SpeechWeatherParams speechWeatherParams = new SpeechWeatherParams(speechTransformModel.getAreaCode(), speechTransformModel.isNight(), speechTransformModel.getSkycon(), speechTransformModel.getMinTemper(), speechTransformModel.getMaxTemper(), speechTransformModel.getWindDirection(), speechTransformModel.getWindLevel(), speechTransformModel.getAqi());
            List<String> files = new ArrayList<>();
            List<String> folders = new ArrayList<>();
            initSpeechSynthesis(voicesName, speechWeatherParams, files, folders);
            String localPathPrefix = OssDownloadManager.getInstance().getLocalPathPrefix();
            // An empty local prefix means there is nowhere to cache segments, so nothing is
            // downloaded and the listener is not called.
            if (!TextUtils.isEmpty(localPathPrefix)) {
                final SparseArray<String> urlSparseArray = new SparseArray<>();
                urlSparseArray.clear();
                // Cleared again by checkAudioDownloadComplete once every slot in checkCount is 1.
                AudioDownloadState.getInstance().setDownloading(true);
                // Held in an array so the anonymous listener can read it; it equals the number of
                // segments and is the count the sparse array must reach before merging.
                final int[] checkSize = {files.size()};
                // One slot per segment, set to 1 once that segment is settled, whether found
                // locally, downloaded, or failed.
                final int[] checkCount = new int[files.size()];
                // Set once the merge has been started, so onComplete runs at most once.
                final boolean[] assembled = {false};
                for (int i = 0; i < files.size(); i++) {
                    final String fileName = files.get(i).concat(POINT_MP3);
                    final String downloadPath = folders.get(i);
                    //如果已经存在
                    if (FileUtil.isFileExists(localPathPrefix + downloadPath, fileName)) {
                        synchronized (urlSparseArray) {
                            // The index key, not the order of arrival, fixes where a segment goes
                            // in the merged speech.
                            urlSparseArray.put(i, localPathPrefix + downloadPath + fileName);
                            checkCount[i] = 1;
                        }
                    } else {
                        // Copied into an effectively final local so the callback refers to this
                        // iteration's index.
                        final int index = i;
                        // Each missing segment starts its own download from offset 0 into prefix +
                        // folder. Object key and local path share the same folder, so the cache
                        // mirrors the remote layout.
                        KAThreadToolUtils.newThread(() -> OssDownloadManager.getInstance().downloadFile(downloadPath + fileName, 0L, localPathPrefix + downloadPath, fileName, new OssDownloadListener() {
                            @Override
                            public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                                XNLog.d(TAG, "OssToolWrapper->assembleVoiceInformation()->onSuccess()->index:" + index + ",filePathName:" + filePathName);
                                boolean ready;
                                synchronized (urlSparseArray) {
                                    urlSparseArray.put(index, filePathName);
                                    // Reading the size and setting the flag under the same lock
                                    // ensures that exactly one of the callbacks (or the post-loop
                                    // check) sees the array complete and claims the merge.
                                    ready = !assembled[0] && urlSparseArray.size() == checkSize[0];
                                    if (ready) {
                                        assembled[0] = true;
                                    }
                                }
                                // The merge runs outside the lock so that other callbacks are not
                                // blocked while the mp3 files are being joined.
                                if (ready) {
                                    checkAssembleVoiceUrl(urlSparseArray, checkSize[0], voiceDownListener, speechTransformModel.getAreaCode());
                                }
                                // The slot is marked only after any merge has been attempted, so
                                // the downloading flag is still set while that merge runs.
                                synchronized (urlSparseArray) {
                                    checkCount[index] = 1;
                                    checkAudioDownloadComplete(checkCount);
                                }
                            }

                            @Override
                            public void onFailed(String errorCode, String message) {
                                XNLog.d(TAG, "OssToolWrapper->assembleVoiceInformation()->onFailed()->errorCode:" + errorCode + ",message:" + message);
                                // A failed segment is marked settled but gets no entry, so the
                                // array never reaches checkSize and onComplete is not called for
                                // this request.
                                synchronized (urlSparseArray) {
                                    checkCount[index] = 1;
                                    checkAudioDownloadComplete(checkCount);
                                }
                            }

                            @Override
                            public void onProgress(long currentSize, long totalSize) {
                                XNLog.d(TAG, "OssToolWrapper->assembleVoiceInformation()->onProgress()->progress:" + currentSize + ",totalSize:" + totalSize);
                            }
                        }));
                    }
                }
                // Covers the case where no download completes after this point. For example, if
                // all 5 segments were cached, the array already holds 5 entries here and the merge
                // runs on the calling thread. If any download is still pending, the size is lower
                // and the last successful callback performs the merge instead.
                boolean ready;
                synchronized (urlSparseArray) {
                    // When everything was cached, every slot is already 1, so the downloading flag
                    // set above is cleared straight away.
                    checkAudioDownloadComplete(checkCount);
                    ready = !assembled[0] && urlSparseArray.size() == files.size();
                    if (ready) {
                        assembled[0] = true;
                    }
                }
                if (ready) {
                    checkAssembleVoiceUrl(urlSparseArray, files.size(), voiceDownListener, speechTransformModel.getAreaCode());
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the audio downloading flag only when every slot equals 1. For example, {1,0,1} counts
     * 2 of 3 and leaves the flag set, while an empty array counts 0 of 0 and clears it.
     */
    final void checkAudioDownloadComplete(int[] downloadVoice) {
        if (downloadVoice != null) {
            int downloadCount = 0;
            for (int i = 0; i < downloadVoice.length; i++) {
                if (downloadVoice[i] == 1) {
                    downloadCount++;
                }
            }
            if (downloadCount == downloadVoice.length) {
                AudioDownloadState.getInstance().setDownloading(false);
            }
        }
    }

    /**
     * 检查语音片段是否全部就绪，就绪后合成
     */
    final void checkAssembleVoiceUrl(SparseArray<String> urlSparseArray, int size, @Nullable VoiceDownListener listener, String areaCode) {
        XNLog.d(TAG, "OssToolWrapper->checkAssembleVoiceUrl()->size:" + size);
        try {
            if (urlSparseArray.size() == size) {
                List<String> urlList = new ArrayList<>();
                urlList.clear();
                for (int i = 0; i <= size; i++) {
                    String url = urlSparseArray.get(i);
                    if (!TextUtils.isEmpty(url)) {
                        urlList.add(url);
                    }
                }
                if (listener != null) {
                    // The first argument is null when merging failed, so listeners must accept a
                    // null path alongside a valid segment list.
                    listener.onComplete(getConvertVoiceUrl(areaCode, urlList), urlList);
                }
            }
        } catch (Exception e) {
            XNLog.d(TAG, "OssToolWrapper->checkAssembleVoiceUrl()->error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求更新下载动画背景资源
     */
    private void requestBackgroundAnimationUpdateDownload(String skinId, String filesPrefix) {
        // Example: skin "s1" with an empty prefix gives the key
        // "animation/lottie/background/android/s1/defaultSkin/background.7z"; a non-empty prefix
        // replaces defaultSkin.
        try {
            String objectKey = "animation/lottie/background/android/" + skinId + "/" + (TextUtils.isEmpty(filesPrefix) ? "defaultSkin" : filesPrefix) + "/background.7z";
            String localRealtimePath = OssDownloadManager.getInstance().getBackgroundLocalPath();
            File localPathFile = new File(localRealtimePath);
            boolean isExistFile = localPathFile.exists();
            // With no local folder there is nothing to compare against, so the archive is fetched
            // from offset 0 without a HEAD request.
            if (!isExistFile) {
                XNLog.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹不存在，直接下载 objectKey=" + objectKey);
                downloadBackgroundAnimationFiles(objectKey, localRealtimePath, 0);
            } else {
                XNLog.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹存在，判断是否和阿里云的日期一致");
                // Only metadata is requested here, so an unchanged archive costs no download.
                KAThreadToolUtils.newThread(() -> OssDownloadManager.getInstance().requestHeadObject(objectKey, new OssHeadListener() {
                    @Override
                    public void onSuccess(HeadObjectRequest request, HeadObjectResult result) {
                        XNLog.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->onSuccess()");
                        if (result != null) {
                            try {
                                if (result.getMetadata() != null && result.getMetadata().getLastModified() != null) {
                                    if (simpleDateFormat != null) {
                                        // Formatted with the same pattern used when the date was
                                        // stored after unpacking, so equal strings mean the same
                                        // remote version.
                                        String remoteLastModifiedDate = simpleDateFormat.format(result.getMetadata().getLastModified());
                                        Log.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->remoteLastModifiedDate: " + remoteLastModifiedDate);
                                        // Stays empty until an unpack succeeds, so a folder left
                                        // behind by a failed unpack still triggers a download.
                                        String lastModifiedDate = XNMmkvUtils.getInstance().getString("animation_lottie_realtime_background_file_date", "");
                                        if (!remoteLastModifiedDate.equals(lastModifiedDate)) {
                                            XNLog.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹存在，和阿里云的日期不一致，需要重新下载");
                                            if (localPathFile != null && localPathFile.exists()) {
                                                // Removes the existing background path before the
                                                // new archive arrives.
                                                localPathFile.delete();
                                            }
                                            //根据本地已下载压缩包的大小继续下载
                                            String filePathName = FileUtil.getFilePathName(localRealtimePath, remoteLastModifiedDate, "background.7z");
                                            File localZipFile = new File(filePathName);
                                            long localSize = localZipFile.exists() ? localZipFile.length() : 0;
                                            // The path key is cleared while the new version
                                            // downloads and is written again only when unpacking
                                            // succeeds in downloadBackgroundAnimationFiles.
                                            XNMmkvUtils.getInstance().putString("lottie_bg_file_local_path_name", "");
                                            downloadBackgroundAnimationFiles(objectKey, localRealtimePath, localSize);
                                        } else {
                                            XNLog.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->background文件夹存在，和阿里云的日期一致,无须重新下载");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                XNLog.d(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->onSuccess()->e:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        // On failure nothing is retried and the stored date is unchanged, so the
                        // next check tries again.
                        XNLog.e(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->onFailed()->errorCode:" + errorCode + ",message:" + message);
                    }
                }));
            }
        } catch (Exception e) {
            XNLog.e(TAG, "OssToolWrapper->requestBackgroundAnimationUpdateDownload()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求更新下载语音播报模板资源文件
     */
    private void requestCheckAudioTemplateUpdateDownload() {
        // Same check-then-download flow as the background archive, but with the fixed key
        // "audio/template.7z" unpacked under prefix + "audio/".
        try {
            //语音播报本地路径
            String localAudioPath = OssDownloadManager.getInstance().getLocalPathPrefix() + "audio/";
            //语音模板
            String localTemplatePath = localAudioPath + "template";
            File localPathFile = new File(localTemplatePath);
            boolean isExistFile = localPathFile.exists();
            // The template folder, not the archive, is what shows that a previous unpack happened;
            // without it the archive is fetched from offset 0.
            if (!isExistFile) {
                XNLog.d(TAG, "OssToolWrapper->initAudioDownload()->template文件夹不存在，直接下载");
                downloadPatchTemplateAudioFiles("audio/template.7z", localAudioPath, 0);
            } else {
                XNLog.d(TAG, "OssToolWrapper->initAudioDownload()->template文件夹存在，判断是否和阿里云的日期一致");
                KAThreadToolUtils.newThread(() -> OssDownloadManager.getInstance().requestHeadObject("audio/template.7z", new OssHeadListener() {
                    @Override
                    public void onSuccess(HeadObjectRequest request, HeadObjectResult result) {
                        XNLog.d(TAG, "OssToolWrapper->initAudioDownload()->onSuccess()");
                        if (result != null) {
                            try {
                                if (result.getMetadata() != null && result.getMetadata().getLastModified() != null) {
                                    if (simpleDateFormat != null) {
                                        String remoteLastModifiedDate = simpleDateFormat.format(result.getMetadata().getLastModified());
                                        Log.d(TAG, "OssToolWrapper->initAudioDownload()->remoteLastModifiedDate: " + remoteLastModifiedDate);
                                        // Written only after a successful unpack, so an
                                        // interrupted update keeps the old date and is retried on
                                        // the next check.
                                        String lastModifiedDate = XNMmkvUtils.getInstance().getString("audio_template_file_date", "");
                                        if (!remoteLastModifiedDate.equals(lastModifiedDate)) {
                                            XNLog.d(TAG, "OssToolWrapper->initAudioDownload()->template文件夹存在，和阿里云的日期不一致，需要重新下载");
                                            // Removes any archive left inside the template folder
                                            // before the changed version is fetched.
                                            File file = new File(localTemplatePath, "template.7z");
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                            //根据本地已下载压缩包的大小继续下载
                                            String filePathName = FileUtil.getFilePathName(localAudioPath, remoteLastModifiedDate, "template.7z");
                                            File localZipFile = new File(filePathName);
                                            // Resume offset for a partial download of this same
                                            // remote version; 0 when no such file exists.
                                            long localSize = localZipFile.exists() ? localZipFile.length() : 0;
                                            downloadPatchTemplateAudioFiles("audio/template.7z", localAudioPath, localSize);
                                        } else {
                                            XNLog.d(TAG, "OssToolWrapper->initAudioDownload()->template文件夹存在，和阿里云的日期一致,无须重新下载");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                XNLog.d(TAG, "OssToolWrapper->initAudioDownload()->onSuccess()->e:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        XNLog.e(TAG, "OssToolWrapper->initAudioDownload()->onFailed()->errorCode:" + errorCode + ",message:" + message);
                    }
                }));
            }
        } catch (Exception e) {
            XNLog.e(TAG, "OssToolWrapper->initAudioDownload()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 请求更新下载播报背景音乐资源bgm
     */
    private void requestSpeechBgFileUpdateDownload() {
        // The background music is a single mp3, not an archive, so no unpacking or resume offset
        // is involved and every download starts from offset 0.
        try {
            String localSpeechBgFilePath = OssDownloadManager.getInstance().getLocalPathPrefix() + "audio/bgm/";
            String localPathName = "voice_broadcast_bg.mp3";
            File speechBgFile = new File(localSpeechBgFilePath, localPathName);
            boolean isExist = speechBgFile.exists();
            // A missing file is downloaded without a HEAD request.
            if (!isExist) {
                XNLog.d(TAG, "OssToolWrapper->requestSpeechBgFile()->speechBgFile文件不存在，直接下载");
                downloadSpeechBgFile("audio/bgm/" + localPathName, localSpeechBgFilePath);
            } else {
                XNLog.d(TAG, "OssToolWrapper->requestSpeechBgFile()->speechBgFile文件存在，判断是否和阿里云的日期一致");
                KAThreadToolUtils.newThread(() -> OssDownloadManager.getInstance().requestHeadObject("audio/bgm/" + localPathName, new OssHeadListener() {
                    @Override
                    public void onSuccess(HeadObjectRequest request, HeadObjectResult result) {
                        XNLog.d(TAG, "OssToolWrapper->requestSpeechBgFile()->onSuccess()");
                        if (result != null) {
                            try {
                                if (result.getMetadata() != null && result.getMetadata().getLastModified() != null) {
                                    if (simpleDateFormat != null) {
                                        String remoteLastModifiedDate = simpleDateFormat.format(result.getMetadata().getLastModified());
                                        Log.d(TAG, "OssToolWrapper->requestSpeechBgFile()->remoteLastModifiedDate: " + remoteLastModifiedDate);
                                        // Written by downloadSpeechBgFile after a successful
                                        // download; if it is empty, any remote date counts as
                                        // changed.
                                        String lastModifiedDate = XNMmkvUtils.getInstance().getString("audio_voice_bg_file_date", "");
                                        if (!remoteLastModifiedDate.equals(lastModifiedDate)) {
                                            XNLog.d(TAG, "OssToolWrapper->requestSpeechBgFile()->speechBgFile文件存在，和阿里云的日期不一致，需要重新下载");
                                            if (speechBgFile != null && speechBgFile.exists()) {
                                                speechBgFile.delete();
                                            }
                                            //清空本地路径
                                            XNMmkvUtils.getInstance().putString(AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY, "");
                                            downloadSpeechBgFile("audio/bgm/" + localPathName, localSpeechBgFilePath);
                                        } else {
                                            XNLog.d(TAG, "OssToolWrapper->requestSpeechBgFile()->speechBgFile文件存在，和阿里云的日期一致,无须重新下载");
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                XNLog.d(TAG, "OssToolWrapper->requestSpeechBgFile()->onSuccess()->e:" + e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailed(String errorCode, String message) {
                        XNLog.e(TAG, "OssToolWrapper->requestSpeechBgFile()->onFailed()->errorCode:" + errorCode + ",message:" + message);
                    }
                }));
            }
        } catch (Exception e) {
            XNLog.e(TAG, "OssToolWrapper->requestSpeechBgFile()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    //下载语音背景文件
    final void downloadSpeechBgFile(@NonNull String objectKey, @NonNull String localAddress) {
        // Saves the remote date only when metadata is present, but always saves the path on
        // success, so a download without metadata is fetched again at the next check.
        KAThreadToolUtils.newThread(() -> OssDownloadManager.getInstance().downloadFile(objectKey, 0L, localAddress, "voice_broadcast_bg.mp3", new OssDownloadListener() {
            @Override
            public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                XNLog.d(TAG, "OssToolWrapper->downloadSpeechBgFile()->onSuccess()->filePathName:" + filePathName);
                try {
                    if (getObjectResult != null && getObjectResult.getMetadata() != null && getObjectResult.getMetadata().getLastModified() != null) {
                        if (simpleDateFormat != null) {
                            String remoteLastModifiedDate = simpleDateFormat.format(getObjectResult.getMetadata().getLastModified());
                            Log.d(TAG, "OssToolWrapper->obtainFileInfo()->getLastModifiedDate: " + remoteLastModifiedDate);
                            // Paired with the comparison in requestSpeechBgFileUpdateDownload; the
                            // same formatter and pattern keep the two strings comparable.
                            XNMmkvUtils.getInstance().putString("audio_voice_bg_file_date", remoteLastModifiedDate);
                        }
                    }
                    XNMmkvUtils.getInstance().putString(AUDIO_VOICE_BG_FILE_LOCAL_PATH_NAME_KEY, filePathName);
                } catch (Exception e) {
                    XNLog.d(TAG, "OssToolWrapper->downloadSpeechBgFile()->onSuccess()->e:" + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                XNLog.e(TAG, "OssToolWrapper--->downloadSpeechBgFile()->onFailed()->errorCode:" + errorCode + ",message:" + message);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        }));
    }

    //下载口播模板压缩包
    final void downloadPatchTemplateAudioFiles(@NonNull String objectKey, @NonNull String localAddress, long localSize) {
        //下载播报文件
        AudioDownloadState.getInstance().setDownloading(true);
        // The flag is set before the thread starts, so readers see downloading as soon as this
        // method returns. Extraction, a failed download or a failed unpack clear it again.
        KAThreadToolUtils.newThread(() -> OssDownloadManager.getInstance().downloadArchive(objectKey, localSize, localAddress, "template.7z", new OssDownloadListener() {
            @Override
            public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                XNLog.d(TAG, "OssToolWrapper->downloadPatchTemplateAudioFiles()->onSuccess()->filePathName:" + filePathName);
                File patchTemplateAudioFile = new File(filePathName);
                if (getObjectResult != null) {
                    try {
                        if (simpleDateFormat != null && patchTemplateAudioFile.exists()) {
                            // Stays empty when metadata is missing; an empty stored date never
                            // equals a formatted remote date, so the next check downloads again.
                            String remoteLastModifiedDate = "";
                            if (getObjectResult != null && getObjectResult.getMetadata() != null && getObjectResult.getMetadata().getLastModified() != null) {
                                remoteLastModifiedDate = simpleDateFormat.format(getObjectResult.getMetadata().getLastModified());
                                Log.d(TAG, "OssToolWrapper->obtainFileInfo()->tempLastModifiedDate: " + remoteLastModifiedDate);
                            }
                            final String lastModifiedDate = remoteLastModifiedDate;
                            // Extraction is passed to its own KAThreadToolUtils.newThread call
                            // rather than run inside the download callback.
                            KAThreadToolUtils.newThread(() -> {
                                try {
                                    // Unpacks next to the archive, into the folder that was passed
                                    // as localAddress.
                                    Z7Extractor.extractFile(filePathName, patchTemplateAudioFile.getParentFile().getAbsolutePath(), new UnzipListener() {
                                        @Override
                                        public void onError(int errorCode, String message) {
                                            XNLog.e(TAG, "OssToolWrapper-------unzip error---------" + message);
                                            AudioDownloadState.getInstance().setDownloading(false);
                                        }

                                        @Override
                                        public void onSucceed() {
                                            XNLog.d(TAG, "OssToolWrapper-------unzip success---------");
                                            AudioDownloadState.getInstance().setDownloading(false);
                                            //存储template时间
                                            XNMmkvUtils.getInstance().putString("audio_template_file_date", lastModifiedDate);
                                            if (patchTemplateAudioFile != null && patchTemplateAudioFile.exists()) {
                                                XNLog.d(TAG, "OssToolWrapper-------删除压缩包成功---------");
                                                // The archive is removed once unpacked, so a later
                                                // update cannot resume from stale bytes and counts
                                                // from offset 0.
                                                patchTemplateAudioFile.delete();
                                            }
                                        }

                                        @Override
                                        public void onProgress(String fileName, long progress) {

                                        }

                                        @Override
                                        public void onStart() {
                                            XNLog.d(TAG, "OssToolWrapper-------unzip onStart---------");
                                        }

                                        @Override
                                        public void onGetFileNum(int totalCount) {
                                            XNLog.d(TAG, "OssToolWrapper-------unzip onGetFileNum---------" + totalCount);
                                        }
                                    });
                                } catch (Exception e) {
                                    XNLog.d(TAG, "OssToolWrapper->downloadPatchTemplateAudioFiles()->extractFile()->e:" + e.getMessage());
                                    e.printStackTrace();
                                }
                            });
                        }
                    } catch (Exception e) {
                        XNLog.d(TAG, "OssToolWrapper->downloadPatchTemplateAudioFiles()->onSuccess()->e:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String errorCode, String message) {
                XNLog.e(TAG, "OssToolWrapper--->downloadPatchTemplateAudioFiles()->onFailed()->errorCode:" + errorCode + ",message:" + message);
                AudioDownloadState.getInstance().setDownloading(false);
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        }));
    }

    //下载动画背景压缩包
    final void downloadBackgroundAnimationFiles(@NonNull String objectKey, @NonNull String localPath, long localSize) {
        // Unlike the template download, the background flag is set inside the new thread, and
        // extraction runs directly in the download callback.
        KAThreadToolUtils.newThread(() -> {
            BackgroundDownloadState.getInstance().setDownloading(true);
            OssDownloadManager.getInstance().downloadArchive(objectKey, localSize, localPath, "background.7z", new OssDownloadListener() {
                @Override
                public void onSuccess(GetObjectResult getObjectResult, String filePathName) {
                    XNLog.d(TAG, "OssToolWrapper->downloadBackgroundAnimationFiles()->onSuccess()->filePathName:" + filePathName);
                    File patchTemplateAudioFile = new File(filePathName);
                    if (getObjectResult != null) {
                        try {
                            if (simpleDateFormat != null && patchTemplateAudioFile.exists()) {
                                String remoteLastModifiedDate = "";
                                if (getObjectResult != null && getObjectResult.getMetadata() != null && getObjectResult.getMetadata().getLastModified() != null) {
                                    remoteLastModifiedDate = simpleDateFormat.format(getObjectResult.getMetadata().getLastModified());
                                    Log.d(TAG, "OssToolWrapper->obtainFileInfo()->tempLastModifiedDate: " + remoteLastModifiedDate);
                                }
                                final String lastModifiedDate = remoteLastModifiedDate;
                                // Unpacks into the archive's parent folder, next to background.7z.
                                Z7Extractor.extractFile(filePathName, patchTemplateAudioFile.getParentFile().getAbsolutePath(), new UnzipListener() {
                                    @Override
                                    public void onError(int errorCode, String message) {
                                        XNLog.e(TAG, "OssToolWrapper-------unzip error---------" + message);
                                        BackgroundDownloadState.getInstance().setDownloading(false);
                                    }

                                    @Override
                                    public void onSucceed() {
                                        XNLog.d(TAG, "OssToolWrapper-------unzip success---------");
                                        BackgroundDownloadState.getInstance().setDownloading(false);
                                        //存储background时间
                                        XNMmkvUtils.getInstance().putString("animation_lottie_realtime_background_file_date", lastModifiedDate);
                                        XNMmkvUtils.getInstance().putString("lottie_bg_file_local_path_name", localPath);
                                        if (patchTemplateAudioFile != null && patchTemplateAudioFile.exists()) {
                                            XNLog.d(TAG, "OssToolWrapper-------删除压缩包成功---------");
                                            // Deleting the unpacked archive stops a later update
                                            // from resuming from a finished file of an older
                                            // version.
                                            patchTemplateAudioFile.delete();
                                        }
                                    }

                                    @Override
                                    public void onProgress(String fileName, long progress) {
                                    }

                                    @Override
                                    public void onStart() {
                                        XNLog.d(TAG, "OssToolWrapper-------unzip onStart---------");
                                    }

                                    @Override
                                    public void onGetFileNum(int totalCount) {
                                        XNLog.d(TAG, "OssToolWrapper-------unzip onGetFileNum---------" + totalCount);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            XNLog.d(TAG, "OssToolWrapper->downloadBackgroundAnimationFiles()->onSuccess()->e:" + e.getMessage());
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailed(String errorCode, String message) {
                    XNLog.e(TAG, "OssToolWrapper--->downloadBackgroundAnimationFiles()->onFailed()->errorCode:" + errorCode + ",message:" + message);
                    // A failed download clears the flag and leaves both keys unchanged, so the
                    // next check starts again.
                    BackgroundDownloadState.getInstance().setDownloading(false);
                }

                @Override
                public void onProgress(long currentSize, long totalSize) {

                }
            });
        });
    }
}
