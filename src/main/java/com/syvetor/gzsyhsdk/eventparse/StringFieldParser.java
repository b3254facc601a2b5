/*
 * Passes each String value approved by the inherited isStringTarget to parseStringValue along with
 * the session record. The constructor adds one whitelist prefix and leaves targetFieldName null,
 * so no field name narrows the search.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

/**
 * Handles fields that simply contain string values regardless of the field name.
 */
public class StringFieldParser extends BaseSearchHandler<String> {

    public StringFieldParser() {
        whitelistPrefixes.add(StringDecryptor.decrypt(
                new byte[]{},
                new byte[]{}
        ));
        //不需要要判断field的name
        targetFieldName = null;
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
