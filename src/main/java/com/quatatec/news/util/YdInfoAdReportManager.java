/*
 * Singleton that gives the device-side values a Yidian request needs: random nonces from a shared
 * SecureRandom, lowercase hex MD5 digests, the default user agent, and a settable public IP field.
 */
package com.quatatec.news.util;

import android.content.Context;
import android.webkit.WebSettings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

/**
 * 一点资讯请求所需的设备信息：随机串、md5、UA 和本机 IP
 */
public class YdInfoAdReportManager {
    private static final String NONCE_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final YdInfoAdReportManager INSTANCE = new YdInfoAdReportManager();
    private final SecureRandom random = new SecureRandom();

    /** 本机公网 IP，未知时为空 */
    public String IP = "";

    public static YdInfoAdReportManager getInstance() {
        return INSTANCE;
    }

    /**
     * Each character is drawn uniformly from the 62 letters and digits; a length of 0 returns an
     * empty string.
     */
    public String getRandomNonce(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(NONCE_CHARS.charAt(random.nextInt(NONCE_CHARS.length())));
        }
        return sb.toString();
    }

    /** 小写十六进制 md5，null 按空串处理 */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xff stops negative bytes from sign-extending, so each byte becomes
                // exactly two hex digits and the result is 32 characters long.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure yields an empty string instead of an exception, so callers always get a
            // String back.
            return "";
        }
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            // If WebView's default agent can't be read, the JVM http.agent property is used, and
            // an empty string if that is unset too.
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }
}
