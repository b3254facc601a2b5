/*
 * Holds step settings: a flag fixed at false and two string constants computed through
 * StringDecryptor once, at class initialization.
 */
package com.syvetor.permission.step;

import com.syvetor.vipgift.StringDecryptor;

public final class StepConfig {
    public static final boolean enabled = false;

    public static final String stepKeyTwo = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String stepKeyThree = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

}
