/*
 * AES/ECB/PKCS5 decrypter: it base64-decodes its input and returns the plaintext as UTF-8, using a
 * key given once to the constructor.
 */
package com.quatatec.news.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES（ECB，PKCS5）解密视频接口返回的 base64 数据
 */
public class AesUtils {
    private final SecretKeySpec keySpec;

    public AesUtils(String key) {
        // The key's UTF-8 bytes are used as-is, so they must come to 16, 24 or 32 bytes, or
        // cipher.init in decrypt throws.
        keySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }

    public String decrypt(String base64Data) throws Exception {
        // A new Cipher is made on every call, so one AesUtils instance holds no per-call cipher
        // state.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return new String(cipher.doFinal(Base64.decode(base64Data, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
