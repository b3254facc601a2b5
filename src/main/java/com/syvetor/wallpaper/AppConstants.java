/*
 * Holds app-wide constants: a cache size limit, a fixed debug flag, a retry count of 20, and three
 * strings computed once at class load by StringDecryptor.decrypt.
 */
package com.syvetor.wallpaper;

import com.syvetor.vipgift.StringDecryptor;

public final class AppConstants {
    public static final int MAX_CACHE_SIZE = 20000000;
    public static final boolean DEBUG_MODE = false;
    public static final String BASE_PARAMS = StringDecryptor.decrypt(new byte[]{
},
            new byte[]{
});

    public static final String EXTRA_KEY = StringDecryptor.decrypt(new byte[]{
},
            new byte[]{
});

    public static final String SECRET_KEY = StringDecryptor.decrypt(new byte[]{
},
            new byte[]{
});

    public static final Integer DEFAULT_RETRY_COUNT = 20;
}
