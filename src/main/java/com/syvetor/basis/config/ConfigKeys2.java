/*
 * Holds one decrypted default string in a nested constants interface.
 */
package com.syvetor.basis.config;

import com.syvetor.vipgift.StringDecryptor;

public interface ConfigKeys2 {
    interface Defaults {
        String DEFAULT_VALUE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
