/*
 * Shared constants for the vipgift code. The boolean, long and int values are compile-time
 * constants that the compiler copies into callers. The null Strings, the decrypted Strings and the
 * boxed Integers are assigned when the class is initialized. Reading any of those later fields
 * triggers that initialization, which runs every decrypt call below in declaration order.
 */
package com.syvetor.vipgift;

public final class VipGiftConstants {


    /**
     * Null is not a Java constant expression, so this field and each other null String are not
     * inlined and are read from this class at run time; a caller that dereferences one without a
     * null check gets a NullPointerException.
     */
    public static final String configString01 = null;

    public static final String configString02 = null;

    public static final String configString03 = null;

    public static final String configString04 = null;

    public static final String configString05 = null;

    public static final String configString06 = null;

    /**
     * Constant variable, inlined into callers, so reading it does not initialize this class.
     */
    public static final boolean configFlag01 = false;
    public static final String configString07 = null;

    public static final String configString08 = null;

    public static final boolean configFlag02 = false;
    public static final String configString09 = null;

    public static final String configString10 = null;

    public static final String configString11 = null;

    public static final String configString12 = null;

    public static final String configString13 = null;

    public static final boolean configFlag03 = false;
    public static final String configString14 = null;

    public static final String configString15 = null;

    public static final String configString16 = null;

    public static final String configString17 = null;

    public static final String configString18 = null;

    public static final String configString19 = null;

    public static final String configString20 = null;

    public static final String configString21 = null;

    public static final String configString22 = null;

    public static final String configString23 = null;

    public static final String configString24 = null;

    public static final String configString25 = null;

    public static final String configString26 = null;

    public static final String configString27 = null;

    /**
     * 600000 ms is 10 minutes.
     */
    public static final long cacheTimeoutMillis = 600000L;
    public static final String configString28 = null;

    public static final String configString29 = null;

    public static final String configString30 = null;

    public static final String configString31 = null;

    public static final String configString32 = null;

    public static final String configString33 = null;

    public static final String configString34 = null;

    public static final String configString35 = null;

    public static final String configString36 = null;

    public static final String configString37 = null;

    public static final String configString38 = null;

    public static final String configString39 = null;

    public static final String configString40 = null;

    public static final String configString41 = null;

    public static final String configString42 = null;

    public static final String configString43 = null;

    public static final String configString44 = null;

    /**
     * Primitive constant, inlined at each use like the boolean flags.
     */
    public static final int maxItemCount = 100;

    public static final String configString45 = null;

    public static final String configString46 = null;

    public static final String configString47 = null;

    public static final String configString48 = null;

    public static final String configString49 = null;


    /**
     * Runs during static initialization; if any decrypt call throws, the class fails with
     * ExceptionInInitializerError and later accesses get NoClassDefFoundError.
     */
    public static final String encodedString01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String encodedString12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Boxed Integer, so two references to values outside the Integer cache range are not reliably
     * equal under ==; compare with equals or intValue.
     */
    public static final Integer payloadSizeLimit = 2500000;

    /**
     * The int expression is folded to 242 at compile time, then boxed when the class is
     * initialized.
     */
    public static final Integer defaultRetryCount = 120 * 2 + 2;
}
