/*
 * Holds eighty-one public string fields, each computed once by passing two byte arrays to
 * StringDecryptor.decrypt while the class is being initialized. There are no methods and no
 * mutable state, so callers simply read the fields. The only ordering comes from the JVM: the
 * first access to any field runs every initializer below, top to bottom, before that field's value
 * is handed back, so the full cost of all eighty-one calls is paid on that first touch.
 */
package com.syvetor.basis.config;

import com.syvetor.vipgift.StringDecryptor;

/**
 * Because each initializer is a method call rather than a literal, none of these fields is a
 * compile-time constant. Other classes therefore read them through this class at run time instead
 * of copying the text into their own bytecode. It also means they cannot be used as switch case
 * labels or annotation values.
 */
public class ConfigStrings {

    /**
     * Each array literal allocates a fresh array every time it is evaluated, so decrypt gets its
     * own pair of arrays for this field. The initializer runs once per class loader, after which
     * the stored reference never changes.
     */
    public static final String constant01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * If decrypt throws for this or any other field, initialization of the whole class fails with
     * ExceptionInInitializerError. Values already computed for earlier fields are discarded with
     * it, and every later attempt to use the class raises NoClassDefFoundError instead of
     * retrying.
     */
    public static final String constant02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant24 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant26 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant27 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant28 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant29 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant30 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant31 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant32 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant33 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant34 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant35 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant36 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant37 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant38 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    /**
     * Nothing here guarantees that two fields holding equal text share one String object, so
     * callers should compare these values with equals rather than with ==.
     */
    public static final String constant39 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    public static final String constant40 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant41 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant42 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant43 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant44 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant45 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant46 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant47 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant48 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant49 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant50 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant51 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant52 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant53 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant54 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant55 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant56 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant57 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant58 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant59 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant60 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Initializers run strictly in textual order, constant01 first, whatever the spacing between
     * lines. If code reached from a decrypt call reads a field of this class on the same thread,
     * it sees null for this field and every field declared further down, because those have not
     * been assigned yet.
     */
    public static final String constant61 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant62 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String constant63 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant64 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant65 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant66 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant67 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant68 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant69 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant70 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant71 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant72 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    public static final String constant73 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant74 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant75 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant76 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant77 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant78 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant79 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String constant80 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Once this last initializer returns, the JVM marks the class as initialized. Any other
     * threads that were blocked on their first access then continue and see every field set,
     * because class initialization is synchronized and publishes the finished static values to all
     * threads.
     */
    public static final String constant81 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

}
