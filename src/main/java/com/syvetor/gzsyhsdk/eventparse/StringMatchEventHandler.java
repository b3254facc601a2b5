/*
 * JsonEventParser2 subclass for String values. It adds one whitelist prefix but no field name,
 * then reuses the inherited isStringTarget and parseStringValue.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

/**
 * 字符串匹配事件处理器：按白名单前缀处理字符串值。
 */
public class StringMatchEventHandler extends JsonEventParser2<String> {
    public StringMatchEventHandler() {
        whitelistPrefixes.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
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
