/*
 * Holds shared constants: one root key, a set of numeric status codes, and 21 string keys. The
 * string values come from StringDecryptor.decrypt calls, so they are computed at class
 * initialization rather than inlined by the compiler. The nested StringKeys interface initializes
 * separately, on first access to one of its fields, so its decrypt calls do not run when
 * KeyConstants itself loads.
 */
package com.syvetor.gzsyhsdk.constants;

import com.syvetor.vipgift.StringDecryptor;

public interface KeyConstants {

    /**
     * Because this is not a compile-time constant, it is computed when KeyConstants initializes.
     * An exception thrown by decrypt would surface as ExceptionInInitializerError on first access.
     */
    public static final String rootKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * STATUS_NONE (-1) lies outside the 1 to 4 range. These int values are compile-time constants
     * inlined into callers, so changing one requires recompiling every user.
     */
    interface StatusCode {
        public static final int STATUS_NONE = -1;
        public static final int STATUS_1 = 1;
        public static final int STATUS_2 = 2;
        public static final int STATUS_3 = 3;
        public static final int STATUS_4 = 4;
    }


    /**
     * Interface fields are implicitly public static final. They are initialized in declaration
     * order, key01 through key21, the first time StringKeys is accessed.
     */
    interface StringKeys {

        String key01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String key06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String key13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String key21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
