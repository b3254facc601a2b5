/*
 * DEBUG and VERSION_CODE are compile-time constants that are inlined into callers. The three
 * encoded strings are method results, computed once by StringDecryptor when this class
 * initializes.
 */
package com.syvetor.account;

import com.syvetor.vipgift.StringDecryptor;

/**
 * 账号模块常量配置类。
 */
public final class AccountConstants {
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 4000100;

  // 混淆常量 - 已编码
  public static final String encodedConstant1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  public static final String encodedConstant2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
  public static final String encodedConstant3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
