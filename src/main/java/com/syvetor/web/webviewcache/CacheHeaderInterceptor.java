/*
 * OkHttp interceptor that reads a cache-type marker from a request header and decides how to
 * return the response. The marker is compared with the ordinals of GZCacheType values written as
 * decimal strings, so reordering those enum constants changes which header values match.
 */
package com.syvetor.web.webviewcache;

import android.text.TextUtils;

import java.io.IOException;

import com.syvetor.vipgift.StringDecryptor;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Description : 按缓存类型调整响应头
 */
class CacheHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        final String  header  = request.header(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The request is always sent first, and the marker only affects what is done with the
        // response.
        final Response reponse = chain.proceed(request);
        // A marker equal to NORMAL's ordinal, such as "0" if NORMAL is declared first, returns the
        // response untouched.
        if (!TextUtils.isEmpty(header) && String.valueOf(GZCacheType.NORMAL.ordinal()).equals(header)) {
            return reponse;
        }
        // GZ_REVIEW_FORCE removes two headers and sets one fixed header on a rebuilt response; any
        // other or missing marker falls through to a plain rebuild.
        if (!TextUtils.isEmpty(header) && String.valueOf(GZCacheType.GZ_REVIEW_FORCE.ordinal()).equals(header)) {
            return reponse.newBuilder()
                    .removeHeader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .removeHeader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .header(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{})).build();
        }
        //最终的缓存处理,用默认的
        return reponse.newBuilder().build();
    }
}
