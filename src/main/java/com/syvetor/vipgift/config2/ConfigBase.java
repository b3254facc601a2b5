/*
 * A ConfigProvider whose init does no work and returns an empty string.
 */
package com.syvetor.vipgift.config2;

import sdk.provider.config.ConfigProvider;

public class ConfigBase implements ConfigProvider {

    @Override
    public String init() {
        return "";
    }

}
