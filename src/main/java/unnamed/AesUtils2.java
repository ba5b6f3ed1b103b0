/*
 * Encrypts and decrypts strings with AES and encodes the ciphertext as Base64. The synchronized
 * encrypt and decrypt methods first load the caller's key into the shared secretKey field through
 * setKey, then use it with AES/ECB/PKCS5Padding and URL-safe Base64. Any failure in either method
 * becomes an empty string. A second path, encryptWithKey, builds a 32-byte key from a hex string
 * through hexToBytes and buildKeySpec and returns standard Base64. getInstance lazily creates one
 * shared instance with double-checked locking on the volatile singleton field.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils2 {

    public static final String CHARSET_UTF8 = "UTF-8";
    public static final String TAG = "XNAesEncryptUtils";

    /**
     * Uses the URL-safe alphabet, so the input must carry - and _ where standard Base64 has + and
     * /.
     */
    public static byte[] decodeBase64(String input) {
        return Base64.decode(input, Base64.URL_SAFE);
    }

    /**
     * Emits - and _ in place of + and /, and keeps = padding and newline wrapping because neither
     * NO_PADDING nor NO_WRAP is set.
     */
    public static String encodeBase64(byte[] input) {
        return Base64.encodeToString(input, Base64.URL_SAFE);
    }

    public static volatile AesUtils2 singleton = null;
    public SecretKeySpec secretKey;

    /**
     * For example, "0a1b" becomes 0x0a, 0x1b followed by 30 zero bytes. A null key throws from
     * hexToBytes before any copying.
     */
    public static SecretKeySpec buildKeySpec(String secretKey) {
        byte[] aesKey = new byte[32];
        Arrays.fill(aesKey, (byte) 0x00);
        byte[] pwdBytes = hexToBytes(secretKey);

        // 十六进制秘钥转成字节后，超过32字节的部分丢弃，不足32字节的末尾补0
        for (int i = 0; i < pwdBytes.length && i < aesKey.length; i++) {
            aesKey[i] = pwdBytes[i];
        }

        SecretKeySpec key = new SecretKeySpec(aesKey, "AES");
        return key;
    }

    public static AesUtils2 getInstance() {
        if (singleton == null) {
            synchronized (AesUtils2.class) {
                if (singleton == null) {
                    singleton = new AesUtils2();
                }
            }
        }
        return singleton;
    }

    /**
     * Uses the string's bytes in the platform default charset as the key, not hex-decoded, so the
     * text must encode to 16, 24 or 32 bytes or the later cipher.init throws. An empty key leaves
     * the previous secretKey in place.
     */
    private void setKey(String secretKey) {
        try {
            if (!TextUtils.isEmpty(secretKey)) {
                Logger.info(TAG, "key.length = " + secretKey.length());
                byte[] key = secretKey.getBytes();
                this.secretKey = new SecretKeySpec(key, "AES");
            }
        } catch (Exception e) {
            Logger.info(TAG, "AesUtils " + "初始化出现异常，详情：" + e.getMessage());
        }

    }

    /**
     * Key and encoding failures are only printed. Any caught cipher exception makes the method
     * return an empty string, and a success is encoded as standard Base64, unlike encrypt.
     */
    private String encryptWithKey(String strToEncrypt, String mKey) {
        byte[] encrypted = new byte[0];
        SecretKeySpec skeySpec = null;
        try {
            skeySpec = buildKeySpec(mKey);
            encrypted = strToEncrypt.getBytes("UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        byte[] ivByte = new byte[16];
        Arrays.fill(ivByte, (byte) 0x00);
        IvParameterSpec mIvParameterSpec = null;
        Cipher cipher;
        try {
            mIvParameterSpec = new IvParameterSpec(ivByte);
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, mIvParameterSpec);

            byte[] finalEncrypted = cipher.doFinal(encrypted);
            return Base64.encodeToString(finalEncrypted, Base64.DEFAULT);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Reads two hex digits per byte: "ff7f" gives -1 and 127, since byteValue keeps the low 8
     * bits. A trailing odd digit is ignored, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hexString) {
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0; i < len; i++)
            result[i] = Integer.valueOf(hexString.substring(2 * i, 2 * i + 2), 16)
                    .byteValue();
        return result;
    }

    /**
     * Holds the instance lock because setKey and cipher.init share the secretKey field. Empty
     * input, an unusable key and a failing doFinal all end in an empty string.
     */
    public synchronized String decrypt(String base64Data, String mKey) {
        try {
            if (TextUtils.isEmpty(base64Data) || TextUtils.isEmpty(mKey)) {
                Logger.info(TAG, "==error==解密数据或者秘钥为空了");
                return "";
            }
            setKey(mKey);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(decodeBase64(base64Data)),
                    CHARSET_UTF8);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The plaintext is encoded as UTF-8 before encryption and the result as URL-safe Base64, so
     * decrypt with the same key reverses it.
     */
    public synchronized String encrypt(String raw, String mKey) {
        try {
            if (TextUtils.isEmpty(raw) || TextUtils.isEmpty(mKey)) {
                Logger.info(TAG, "==error==加密数据或者秘钥为空了");
                return "";
            }
            setKey(mKey);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);

            return encodeBase64(cipher.doFinal(raw.getBytes(CHARSET_UTF8)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


}
