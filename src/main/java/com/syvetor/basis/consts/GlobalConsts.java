/*
 * Holds a shared URL suffix string that is computed once when the class loads.
 */
package com.syvetor.basis.consts;

import com.syvetor.vipgift.StringDecryptor;

public class GlobalConsts {

    public static final String URL_SUFFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
