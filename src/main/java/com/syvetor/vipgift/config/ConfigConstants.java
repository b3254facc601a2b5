/*
 * Groups server settings as implicitly public static final interface fields, each computed from a
 * decrypt call when the nested interface is initialized.
 */
package com.syvetor.vipgift.config;

import com.syvetor.vipgift.StringDecryptor;

/**
 * 配置常量接口，值在运行时解密。
 */
public interface ConfigConstants {

    interface ServerConstants {
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * A decrypted text n becomes n + 100000; text that is not an integer makes parseInt throw,
         * so the interface fails to initialize.
         */
        int serverPort = Integer.parseInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) + 100000;
    }
}
