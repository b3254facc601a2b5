/*
 * Holds three string keys, each computed once by StringDecryptor.decrypt from a pair of byte
 * arrays when the interface is initialized.
 */
package com.syvetor.basis.config;

import com.syvetor.vipgift.StringDecryptor;

public interface ConfigKeys {
    String keyAlpha = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String keyBeta = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String keyGamma = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
}
