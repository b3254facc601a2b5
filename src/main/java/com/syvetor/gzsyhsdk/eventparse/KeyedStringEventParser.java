/*
 * Accepts values approved by the inherited isStringTarget and passes each found String to
 * parseStringValue along with the session record. The constructor adds one whitelist prefix and
 * sets targetFieldName, both taken from StringDecryptor.decrypt.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

/**
 * Matches string entries stored under a specific field name.
 */
public class KeyedStringEventParser extends BaseSearchHandler<String> {
    
    public KeyedStringEventParser() {
        whitelistPrefixes.add(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        targetFieldName = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
    }
    
    @Override
    protected boolean isTarget(Object currentValue) {
        return isStringTarget(currentValue);
    }
    
    @Override
    public void parse(String jsonObject, AdSessionInfo eventDataBean) {
        parseStringValue(jsonObject, eventDataBean);
    }
}
