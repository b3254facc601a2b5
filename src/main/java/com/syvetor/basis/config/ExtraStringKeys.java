/*
 * Holds one constant computed by StringDecryptor.decrypt from two byte arrays.
 */
package com.syvetor.basis.config;

import com.syvetor.vipgift.StringDecryptor;

public interface ExtraStringKeys {

    String extraKey  = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
