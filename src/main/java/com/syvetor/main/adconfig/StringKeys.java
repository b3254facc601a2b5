/*
 * Groups constants three ways: seven decoded strings in Keys, one in BaseKeys and three integer
 * codes in StatusCodes. The strings come from StringDecryptor when their nested interface first
 * initialises.
 */
package com.syvetor.main.adconfig;

import com.syvetor.vipgift.StringDecryptor;

public interface StringKeys {

    interface Keys {
        String keyOne = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyTwo = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyThree = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyFour = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keyFive = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keySix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String keySeven = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Values rise from 0 to 2 in the order idle, loading, loaded.
     */
    interface StatusCodes {
        int statusIdle = 0;
        int statusLoading = 1;
        int statusLoaded = 2;
    }

    interface BaseKeys {
        String adKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
