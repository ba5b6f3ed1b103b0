/*
 * Singleton that encrypts text with AES/ECB/PKCS5 under a fixed key and returns the result as
 * single-line base64.
 */
package com.quatatec.news.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES（ECB，PKCS5）加密一点资讯请求中的客户端信息，结果为 base64
 */
public class AesYidianUtils {
    private static final String KEY = "YOUR_YIDIAN_AES_KEY";
    private static final AesYidianUtils INSTANCE = new AesYidianUtils();

    public static AesYidianUtils init() {
        return INSTANCE;
    }

    public String encrypt(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // The key spec is rebuilt from the UTF-8 bytes of KEY on each call; their length must be a
        // valid AES key size, or init throws.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // NO_WRAP keeps the base64 output free of line breaks, so it can be used as one request
        // value.
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
