/*
 * Holds three string constants, decoded once when the interface is initialized, for use as
 * configuration keys.
 */
package com.syvetor.step.config;

import com.syvetor.vipgift.StringDecryptor;

public interface ConfigKeys {

    String keyPrimary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String keySecondary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String keyTertiary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
