package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 可读写的下载信息存储
 */
public interface DownloadDatabase extends ModelStore {

    /**
     * 更新下载结果
     *
     * @param id        下载ID
     * @param cause     停止缘由
     * @param realCause 具体异常
     */
    void updateError(int id, @NonNull TaskEndCause cause, @Nullable Exception realCause);

    /**
     * 更新下载进度
     *
     * @param model                 新增进度的下载任务
     * @param blockIndex            chunk index
     * @param currentBlockOffset    chunk offset
     */
    void updateProgress(@NonNull Model model,
                        int blockIndex,
                        long currentBlockOffset) throws IOException;

    /**
     * 删除task
     */
    void remove2(int id);

    /**
     * 判断给定的{@code id}的下载任务是否正在运行
     */
    boolean isDownloading(int id);

    /**
     * 查找给定的{@code id}的下载任务
     *
     * @param id 下载ID
     * @return 如果当前没有下载任务，返回{@code null}
     */
    @Nullable
    Model find(int id);

    /**
     * 判断给定的{@code id}的下载任务是否被记录
     */
    boolean containsId(int id);
}
