/*
 * BaseSearchHandler subclass for String values. It sets one target field name and one whitelist
 * prefix, then delegates its target test to isStringTarget and its parsing to parseStringValue.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

/**
 * 字符串事件处理器：按指定字段名和白名单前缀处理字符串值。
 */
public class StringEventHandler extends BaseSearchHandler<String> {
    public StringEventHandler() {
        this.targetFieldName = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
        );
        // This prefix is appended to the inherited whitelistPrefixes, which the inherited string
        // handling reads.
        this.whitelistPrefixes.add(
            StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
            )
        );
    }

    @Override
    protected boolean isTarget(Object matchObj) {
        return isStringTarget(matchObj);
    }

    @Override
    public void parse(String obj, AdSessionInfo eventData) {
        parseStringValue(obj, eventData);
    }

}
