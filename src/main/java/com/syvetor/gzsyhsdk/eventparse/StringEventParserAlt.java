/*
 * Accepts values approved by the inherited isStringTarget and passes each found String to
 * parseStringValue along with the session record. The constructor sets targetFieldName first and
 * then adds one whitelist prefix.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

public class StringEventParserAlt extends BaseSearchHandler<String> {

    public StringEventParserAlt() {
        targetFieldName = StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        );
        whitelistPrefixes.add(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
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
