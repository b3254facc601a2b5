/*
 * Exposes a flag fixed at false and two string constants, each computed once through
 * StringDecryptor when the class initializes.
 */
package com.syvetor.step;

import com.syvetor.vipgift.StringDecryptor;

public final class StepKeys {
    public static final boolean enabled = false;

    public static final String stepKeyTwo = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String stepKeyThree = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

}
