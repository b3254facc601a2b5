/*
 * A String-typed handler built on BaseSearchHandler. isStringTarget chooses which objects match,
 * and parseStringValue writes a matched string into AdSessionInfo.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.gzsyhsdk.adsession.AdSessionInfo;
import com.syvetor.vipgift.StringDecryptor;

public class StringSearchHandler extends BaseSearchHandler<String> {
    public StringSearchHandler() {
        // Adds a second prefix on top of the one BaseSearchHandler already added, then clears
        // targetFieldName so that no fixed field name applies.
        this.whitelistPrefixes.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.targetFieldName = null;
    }

    @Override
    protected boolean isTarget(Object obj) {
        return isStringTarget(obj);
    }

    @Override
    public void parse(String matchedEventString, AdSessionInfo eventDataBean) {
        parseStringValue(matchedEventString, eventDataBean);
    }
}
