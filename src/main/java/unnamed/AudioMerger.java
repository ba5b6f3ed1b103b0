/*
 * Concatenates the raw audio samples of several media files into one output file. mergeAudioFiles
 * opens one buffered stream and hands it to appendAudioFile for each path in list order.
 * appendAudioFile opens a MediaExtractor, picks the first audio track through findAudioTrack, and
 * copies each sample's bytes straight into the shared stream with no header or container added.
 * Only mergeAudioFiles closes the stream, after the loop over every path has ended.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public class AudioMerger {

     //查找音频音轨
    public static int findAudioTrack(MediaExtractor extractor) {
        // Scans tracks in index order and returns the first whose MIME type starts with "audio". A
        // file with video at track 0 and audio at track 1 yields 1; a file with no audio track
        // yields -1.
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mimeType = format.getString(MediaFormat.KEY_MIME);
            if (mimeType.startsWith("audio")) {
                 return i;
            }
        }
        return -1;
    }

    /**
     * 合并音频文件.
     * @param files the files
     * @param outPath the out path
     * @param append 是否以追加方式写入输出文件
     */
    public static boolean mergeAudioFiles(List<String> files, String outPath, boolean append) {
        // 如果文件存在先删除，重新创建文件
        File outputFile = new File(outPath);
        if (outputFile.exists()) {
            outputFile.delete();
        }
        // 必须先保证文件夹存在
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        BufferedOutputStream mergeStream = null;
        try {
            // 创建文件输出流
            mergeStream = new BufferedOutputStream(new FileOutputStream(outPath, append), 200*1024);

            // 遍历所有的文件
            for (int i = 0; i < files.size(); i++) {
                // appendAudioFile catches its own IOException, including write failures, so a
                // source that cannot be read is skipped and this method still returns true.
                appendAudioFile(files.get(i), mergeStream);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }  finally {
            try {
                if (mergeStream != null) {
                    mergeStream.close();
                    mergeStream = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    /**
     * 把文件写入流.
     * @param path the path
     * @param mergeStream the merge stream
     */
    public static void appendAudioFile(String path, BufferedOutputStream mergeStream) {
        MediaExtractor extractor = new MediaExtractor();
        try {

            // 设置音频源文件
            extractor.setDataSource(path);
            int audioTrackIndex = findAudioTrack(extractor);

            // A file without an audio track adds nothing, and the finally block still releases the
            // extractor.
            if (audioTrackIndex < 0) {
                return;
            }
            // 选择要解析的音轨
            extractor.selectTrack(audioTrackIndex);
            MediaFormat format = extractor.getTrackFormat(audioTrackIndex);
            long duration = format.getLong(MediaFormat.KEY_DURATION) / 1000;

            // One buffer of 200 * 1024 = 204800 bytes is reused for every sample of this file.
            ByteBuffer buffer = ByteBuffer.allocate(200 * 1024); // 设置合适的缓冲区大小
            int sampleSize;
            // readSampleData returns the byte count of the current sample, and the loop stops on 0
            // or a negative value, which marks the end of the selected track.
            while ((sampleSize = extractor.readSampleData(buffer, 0)) > 0) {
                // A fresh array sized to this sample is filled, so exactly sampleSize bytes reach
                // the stream.
                byte[] audioData = new byte[sampleSize];
                buffer.get(audioData, 0, sampleSize);
                mergeStream.write(audioData); // 将音频数据写入输出流
                // Moves the extractor to the next sample; without this step readSampleData would
                // keep returning the same sample.
                extractor.advance(); // 读取下一帧音频数据
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            extractor.release();
        }
    }
}
