/*
 * Holds eleven text values, each produced by passing a pair of byte arrays to
 * StringDecryptor.decrypt. Interface fields are implicitly public, static and final, so every
 * decrypt call runs once, in declaration order, when the interface is first initialized.
 */
package com.syvetor.basis.config;

import com.syvetor.vipgift.StringDecryptor;

public interface ResourceKeys {
    /**
     * These are not compile-time constants, so reading any one of them initializes the interface
     * and runs all eleven decrypt calls; if one throws, the interface cannot be used.
     */
    String resourceText1 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText2 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText3 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText4 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText5 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText6 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText7 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText8 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText9 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );

    String resourceText10 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    
    String resourceText11 = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
}
