/*
 * Decrypts bytes with AES-CBC/PKCS5, using the UTF-8 bytes of two Keys constants as key and IV.
 * Any GeneralSecurityException, such as bad padding from wrong input, is rethrown unchecked as
 * IllegalStateException.
 */
package com.syvetor.basis.utils;

import com.syvetor.basis.net.util.Keys;

import java.security.GeneralSecurityException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 服务端下发数据的 AES 解密，密钥与向量为 Keys 中的隐藏常量
 */
public class CryptoUtils {

    public static byte[] decrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(Keys.KEY_PRIMARY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Keys.KEY_SECONDARY.getBytes(StandardCharsets.UTF_8)));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
