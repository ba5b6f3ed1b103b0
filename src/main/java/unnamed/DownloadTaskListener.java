package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

/**
 * 下载任务各阶段的回调
 */
public interface DownloadTaskListener {

    /**
     * @param task                   下载任务
     * @param blockIndex             当前连接的块序号
     * @param responseCode           响应码
     * @param responseHeaderFieldMap 响应头
     */
    void connectEnd(@NonNull ModelRequest task,
                    @IntRange(from = 0) int blockIndex, int responseCode,
                    @NonNull Map<String, List<String>> responseHeaderFieldMap);

    /**
     * Carries the request headers for the block at blockIndex, counting from 0. The annotations
     * state the contract for every callback. Task, header maps, models and causes are non-null,
     * and block indices and byte counts are non-negative. Only realCause in taskEnd may be null.
     */
    void connectStart(@NonNull ModelRequest task,
                      @IntRange(from = 0) int blockIndex,
                      @NonNull Map<String, List<String>> requestHeaderFieldMap);

    /**
     * 试探性请求结束回调
     *
     * @param task                   下载任务
     * @param responseCode           请求的响应码
     * @param responseHeaderFieldMap 响应头
     */
    void connectTrialEnd(@NonNull ModelRequest task,
                         int responseCode,
                         @NonNull Map<String, List<String>> responseHeaderFieldMap);

    /**
     * 试探性请求开始回调
     *
     * @param task                  下载任务
     * @param requestHeaderFieldMap 请求头
     */
    void connectTrialStart(@NonNull ModelRequest task,
                           @NonNull Map<String, List<String>> requestHeaderFieldMap);


    /**
     * 从头开始下载
     *
     * @param task  下载任务
     * @param model Model
     * @param cause Cause
     */
    void downloadFromBeginning(@NonNull ModelRequest task, @NonNull Model model,
                               @NonNull RestartCause cause);

    /**
     * 从断点继续下载
     *
     * @param task  下载任务
     * @param model Model
     */
    void downloadFromBreakpoint(@NonNull ModelRequest task, @NonNull Model model);

    /**
     * 一个chunk请求完成
     *
     * @param task        下载任务
     * @param blockIndex  chunk index
     * @param contentLength chunk 数据长度
     */
    void fetchEnd(@NonNull ModelRequest task,
                  @IntRange(from = 0) int blockIndex,
                  @IntRange(from = 0) long contentLength);

    /**
     * 一个chunk请求期间，{@code increaseBytes}大小的数据已经被写入
     *
     * @param task          下载任务
     * @param blockIndex    chunk index
     * @param increaseBytes 进度
     */
    void fetchProgress(@NonNull ModelRequest task,
                       @IntRange(from = 0) int blockIndex,
                       @IntRange(from = 0) long increaseBytes);

    /**
     * 当前开启一个chunk请求
     *
     * @param task          下载任务
     * @param blockIndex    chunk index
     * @param contentLength chunk 数据长度
     */
    void fetchStart(@NonNull ModelRequest task,
                    @IntRange(from = 0) int blockIndex,
                    @IntRange(from = 0) long contentLength);

    /**
     * 一个下载结束
     */
    void taskEnd(@NonNull ModelRequest task,
                 @NonNull TaskEndCause cause,
                 @Nullable Exception realCause);

    /**
     * 一个下载开始
     *
     * @param task 下载任务
     */
    void taskStart(@NonNull ModelRequest task);

}
