/*
 * Holds the account key prefix, decrypted once when the interface initialises.
 */
package com.syvetor.basis.componentprovider.account;

import com.syvetor.vipgift.StringDecryptor;

public interface AccountConstants {

    String KEY_PREFIX = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
