/*
 * AES-CBC with PKCS5 padding. The key and IV are the 16-byte MD5 digests of the given strings, so
 * any text produces a usable AES-128 key and IV. encrypt returns Base64 without line breaks, and
 * decrypt expects that same form. A wrong key or damaged input ends in the thrown exception.
 */
package com.syvetor.basis.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密（密文为 Base64），密钥与向量取所给文本的 MD5
 */
public class CipherUtils {

    public static String encrypt(String data, String key, String iv) throws Exception {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(data.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public static String decrypt(String data, String key, String iv) throws Exception {
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(data, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // An MD5 digest is always 16 bytes, which matches both the AES-128 key length and the
        // 16-byte IV that CBC requires.
        cipher.init(mode,
                new SecretKeySpec(HashUtil.md5(key.getBytes(StandardCharsets.UTF_8)), "AES"),
                new IvParameterSpec(HashUtil.md5(iv.getBytes(StandardCharsets.UTF_8))));
        return cipher;
    }
}
