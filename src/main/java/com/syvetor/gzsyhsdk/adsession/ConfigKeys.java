/*
 * Holds two groups of string keys, SecondaryKeys with seven values and KeySet with forty-one, each
 * produced by passing a pair of byte arrays to StringDecryptor.decrypt. The fields are implicitly
 * public, static and final, so each is computed once, when its enclosing interface is first
 * initialized, and then shared by every reader. Each value comes from a method call rather than a
 * literal, so none is a compile-time constant. Callers therefore read the field at run time
 * instead of having the text copied into their own classes.
 */
package com.syvetor.gzsyhsdk.adsession;

import com.syvetor.vipgift.StringDecryptor;

public interface ConfigKeys {
    /**
     * Nested interfaces are initialized separately, so reading a key here runs only these seven
     * decrypt calls, not the ones in KeySet.
     */
    interface SecondaryKeys {
        /**
         * If decrypt throws here, initialization of SecondaryKeys fails with an
         * ExceptionInInitializerError, and every later use of any key in this group fails as well.
         */
        String secondaryKey1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String secondaryKey2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String secondaryKey3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String secondaryKey4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String secondaryKey5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String secondaryKey6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String secondaryKey7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Initializers run top to bottom when KeySet is first used, so one failing call leaves all
     * forty-one keys in this group unusable.
     */
    interface KeySet {
        /**
         * Changing StringDecryptor.decrypt changes every value in both groups, because none of
         * them is held as plain text in this interface.
         */
        String configKey01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey24 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey26 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey27 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey28 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey29 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey30 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey31 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey32 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey33 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey34 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey35 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey36 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey37 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey38 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey39 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey40 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String configKey41 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
