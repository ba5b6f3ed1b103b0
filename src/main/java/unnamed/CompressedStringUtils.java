/*
 * Turns a Base64 string that may carry gzip data back into text. decodeBase64Gzip decodes the
 * Base64, then gunzip checks the gzip magic bytes through isGzip and either inflates the data or
 * reads the bytes as UTF-8 unchanged. Base64 and IO failures end in an empty string rather than an
 * exception.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * Gzip + base64解压缩
 */
public class CompressedStringUtils {

    private static final int UNSIGNED_BYTE_1 = 0x1f;
    /**
     * The two gzip magic bytes, kept as int and cast to byte when compared.
     */
    private static final int UNSIGNED_BYTE_2 = 0x8b;


    public static String decodeBase64Gzip(String encode) {
        if (TextUtils.isEmpty(encode)) {
            return "";
        }

        byte[] base64Decoded = null;
        try {
            // Malformed input leaves base64Decoded null, which gunzip turns into an empty string.
            base64Decoded = Base64.decode(encode.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
        }

        String uncompressed = "";
        try {
            uncompressed = gunzip(base64Decoded);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uncompressed;
    }

    /**
     * 解压二进制数组,并返回字符串
     */
    public static String gunzip(byte[] compressedOutputStream) throws IOException {
        StringBuilder result = new StringBuilder();

        if (compressedOutputStream == null || compressedOutputStream.length == 0) {
            return "";
        }

        if (isGzip(compressedOutputStream)) {
            GZIPInputStream gis = new GZIPInputStream(new ByteArrayInputStream(compressedOutputStream));
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(gis, StandardCharsets.UTF_8))) {
                String outStr = "";
                // readLine drops line terminators, so compressed text "a\nb" comes back as "ab".
                while ((outStr = bf.readLine()) != null) {
                    result.append(outStr);
                }
            }
        } else {
            // Bytes without the gzip header are read as plain UTF-8 text.
            result.append(new String(compressedOutputStream, StandardCharsets.UTF_8));
        }
        return result.toString();
    }

    /**
     * 判断是不是gzip格式
     */
    public static boolean isGzip(byte[] gzipCheckArray) {
        // Only the first two bytes are read. The cast matters: 0x8b is 139 as an int but -117 as a
        // signed byte, so comparing with the plain int would never match.
        return gzipCheckArray[0] == (byte) UNSIGNED_BYTE_1 && gzipCheckArray[1] == (byte) UNSIGNED_BYTE_2;
    }
}
