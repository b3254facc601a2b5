/*
 * Holds two string constants in Keys, each decoded by StringDecryptor when the interface
 * initialises.
 */
package com.syvetor.main.adconfig;

import com.syvetor.vipgift.StringDecryptor;

public interface ConfigKeys {
    interface Keys {
        String primaryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String secondaryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

}
