/*
 * Static entry point that forwards a byte payload and key to one shared StringCodec and returns
 * the string it produces.
 */
package com.syvetor.vipgift;

public final class StringDecryptor {
    private static final stringcipher.runtime.core.codec.impl.StringCodec decryptor = new stringcipher.runtime.core.codec.impl.StringCodec();
    
    /**
     * The result, and any exception on bad input, come from StringCodec.decrypt.
     */
    public static String decrypt(byte[] encryptedData, byte[] key) {
        return decryptor.decrypt(encryptedData, key);
    }
}
