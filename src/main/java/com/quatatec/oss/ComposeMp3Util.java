/*
 * Joins several mp3 files into one by copying their bytes in list order, trimming tags at the
 * joins. Each file is read whole into memory. The first file keeps any leading ID3v2 tag and the
 * last keeps any trailing ID3v1 tag, so the output has at most one of each. Any IO failure deletes
 * the partial output and returns false.
 */
package com.quatatec.oss;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * 把多段 mp3 依次拼接成一个文件。后面各段开头的 ID3v2 标签和前面各段结尾的 ID3v1 标签会被去掉，
 * 只留下音频帧。
 */
public class ComposeMp3Util {

    /**
     * @param overwrite 输出文件已存在时是否重新合成；为 false 时直接使用已有文件
     */
    public static boolean mergeMp3Files(List<String> mp3Files, String outPath, boolean overwrite) {
        if (mp3Files == null || mp3Files.isEmpty() || outPath == null) {
            return false;
        }
        File out = new File(outPath);
        if (out.exists()) {
            if (!overwrite) {
                // An existing output is treated as done and is not checked against the inputs.
                return true;
            }
            out.delete();
        }
        File parent = out.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Any input that is missing or unreadable throws here, and the catch below turns that into
        // false.
        try (OutputStream os = new FileOutputStream(out)) {
            for (int i = 0; i < mp3Files.size(); i++) {
                byte[] data = readAll(new File(mp3Files.get(i)));
                // A leading ID3v2 tag is cut from every file but the first, since the joined file
                // needs only one header tag.
                int start = i == 0 ? 0 : id3v2Length(data);
                int end = data.length;
                // ID3v1 is a fixed 128-byte block at the end that starts with "TAG"; it is cut
                // from every file but the last. The length check keeps the cut from reaching past
                // start.
                if (i < mp3Files.size() - 1 && end - start >= 128
                        && data[end - 128] == 'T' && data[end - 127] == 'A' && data[end - 126] == 'G') {
                    end -= 128;
                }
                os.write(data, start, end - start);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // Removes the half-written file so a later call with overwrite false won't take it for
            // a finished result.
            out.delete();
            return false;
        }
    }

    private static byte[] readAll(File file) throws IOException {
        try (InputStream is = new FileInputStream(file)) {
            // The buffer is sized from file.length(), so this works only for files under 2 GB; the
            // int cast would overflow above that.
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = is.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        }
    }

    /** ID3v2 标签的总长度（含 10 字节头），没有标签时为 0 */
    private static int id3v2Length(byte[] data) {
        if (data.length < 10 || data[0] != 'I' || data[1] != 'D' || data[2] != '3') {
            return 0;
        }
        // The ID3v2 size is a syncsafe integer: four bytes holding 7 bits each. Bytes 00 00 02 01
        // give (2 << 7) | 1 = 257, so the tag spans 257 + 10 = 267 bytes.
        int size = ((data[6] & 0x7f) << 21) | ((data[7] & 0x7f) << 14) | ((data[8] & 0x7f) << 7) | (data[9] & 0x7f);
        // Clamped to the array length so a corrupt size never makes the write go past the data.
        return Math.min(data.length, size + 10);
    }
}
