/*
 * MD5 helpers. hash returns a string's digest as lowercase hex, and md5 returns the raw 16-byte
 * digest, which CipherUtils uses for its key and IV.
 */
package com.syvetor.basis.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public class HashUtil {

    /**
     * MD5 摘要，32 位小写十六进制
     */
    public static String hash(String text) {
        StringBuilder builder = new StringBuilder();
        for (byte b : md5(text.getBytes(StandardCharsets.UTF_8))) {
            // b & 0xff maps the signed byte to 0-255 so %02x prints exactly two digits; for
            // example, -1 becomes ff.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run.
            throw new IllegalStateException(e);
        }
    }
}
