/*
 * Groups two decrypted resource keys, each computed once when the Keys interface initializes.
 */
package com.syvetor.basis.config;

import com.syvetor.vipgift.StringDecryptor;

public class ResourceKeys2 {
    public interface Keys {
        String KEY_PRIMARY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String KEY_SECONDARY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
