package com.syvetor.gzsyhsdk.dialogtext;

import com.syvetor.vipgift.StringDecryptor;

/**
 * Groups label strings for the privacy dialog and the authorization dialog as interface constants.
 * Each value comes from StringDecryptor.decrypt.
 */
public interface DialogTexts {
    interface PrivacyLabels {
        /**
         * Interface fields are implicitly public static final. decrypt therefore runs once for
         * each field, when its nested interface is initialized on first use.
         */
        String agreementTitle = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String agreementBody = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String privacyLinkText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String userLinkText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String disagreeText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    interface AuthorizeLabels {
        String headerText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String bodyText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String footerText = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
