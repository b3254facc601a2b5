/*
 * Holds a shared label constant, computed once through StringDecryptor when Labels is first
 * initialized.
 */
package com.syvetor.web.constants;

import com.syvetor.vipgift.StringDecryptor;

public interface Constants {
    public static interface Labels {
        public static final String label = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    }
}
