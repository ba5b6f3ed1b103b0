/*
 * Converts between Bitmap and Base64 text. Encoding compresses the bitmap to JPEG at quality 100
 * and encodes the bytes with Base64.DEFAULT. Decoding uses NO_WRAP and hands the bytes to
 * BitmapFactory. Both methods print failures and return null in place of throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtils2 {
    /**
     * 把图片变成Base64
     */
    public static String encodeToBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        String reslut = null;
        try {
            // A null bitmap gives a null result.
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // data. The extra flush and close in the finally block do no harm.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                // DEFAULT inserts line breaks into long output.
                reslut = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return reslut;
    }
    /**
     * 把Base64变成图片
     */
    public static Bitmap decodeBase64(String input) {
        // Any exception, such as a malformed Base64 string, gives null. BitmapFactory also returns
        // null when the bytes are not an image it can decode.
        try {
            byte[] decode = Base64.decode(input, Base64.NO_WRAP);
            Bitmap bmp = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
