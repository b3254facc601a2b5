/*
 * Every field is a static final String produced by StringDecryptor.decrypt when the class is first
 * loaded, except providerUri, which is parsed from one more decrypted string; nothing in the class
 * changes them afterwards.
 */
package com.syvetor.step.step.miui;

import android.net.Uri;

import com.syvetor.vipgift.StringDecryptor;

public class PermissionProviderConstants {
    public static final String vendorPackageName = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    
    public static final String autoStartAction = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    
    public static final String appOpsOpName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String autoStartKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String appOpsClassName = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    
    public static final String providerPathKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    
    public static final String labelColumnName = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    
    
    /**
     * Uri.parse runs once during static initialization, so every reader shares this single Uri
     * instead of parsing the text again on each query.
     */
    public static final Uri providerUri = Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));


}
