/*
 * Exposes one string key, decrypted once when the interface is initialized.
 */
package com.syvetor.step.network;

import com.syvetor.vipgift.StringDecryptor;

public interface ApiConstants {

    String STRING_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
