package com.syvetor.web.webviewcache;

/**
 * How a web page's response may be cached; a request names it (by ordinal) in a header that
 * CacheHeaderInterceptor reads.
 */
public enum GZCacheType {
    /** The server's own cache headers. */
    NORMAL,
    /** The interceptor replaces the server's cache headers. */
    GZ_REVIEW_FORCE
}
