/*
 * XORs each byte with the low eight bits of an int key and, if asked, writes the output in reverse
 * order. Encode and decode share one routine, with text passing through UTF-8.
 */
package com.syvetor.basis.utils;

import java.nio.charset.StandardCharsets;

/**
 * 字节编码：逐字节与 key 异或，reverse 为 true 时再倒序
 */
public class ByteCodec {

    public static byte[] encode(byte[] data, int key) {
        return xor(data, key, false);
    }

    public static byte[] encode(String text, int key, boolean reverse) {
        return xor(text.getBytes(StandardCharsets.UTF_8), key, reverse);
    }

    public static String decode(byte[] data, int key, boolean reverse) {
        return new String(xor(data, key, reverse), StandardCharsets.UTF_8);
    }

    private static byte[] xor(byte[] data, int key, boolean reverse) {
        int n = data.length;
        byte[] out = new byte[n];
        for (int i = 0; i < n; i++) {
            // Example: data {1,2,3}, key 1, reverse true gives {2,3,0}, since byte i lands in slot
            // n-1-i. XOR undoes itself, so decoding with the same key and flag restores the input.
            out[reverse ? n - 1 - i : i] = (byte) (data[i] ^ key);
        }
        return out;
    }
}
