/*
 * Mutable holder that shares one ValidCache through a public field.
 */
package com.syvetor.basis.cache;

import com.syvetor.basis.componentprovider.ad.bean.ValidCache;

public class ValidCacheHolder {

    public ValidCache validCache;
}
