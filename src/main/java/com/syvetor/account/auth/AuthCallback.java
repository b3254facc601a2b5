/*
 * Declares no methods, only string constants. As interface fields these are implicitly public
 * static final, and each is computed by StringDecryptor when its interface initializes.
 */
package com.syvetor.account.auth;

import com.syvetor.vipgift.StringDecryptor;

/**
 * 账号模块的编码字符串常量。
 */
public interface AuthCallback {

  String constant = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

  /**
   * 编码存储的字符串常量
   */
  interface AuthKeys {
    /**
     * AuthKeys initializes separately from AuthCallback, so these nine calls run only when one of
     * its keys is first read.
     */
    String key1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String key9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  }
}
