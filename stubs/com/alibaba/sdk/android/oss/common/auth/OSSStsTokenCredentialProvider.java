/*
 * Stand-in for the Alibaba Cloud OSS Android SDK (not served): the temporary (STS) credentials the
 * app's server hands out for an upload.
 */
package com.alibaba.sdk.android.oss.common.auth;

public class OSSStsTokenCredentialProvider {

    final String accessKeyId;
    final String accessKeySecret;
    final String securityToken;

    public OSSStsTokenCredentialProvider(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }

    /** Whether all three parts were given; the store takes no request without them. */
    public boolean isComplete() {
        return !isEmpty(accessKeyId) && !isEmpty(accessKeySecret) && !isEmpty(securityToken);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
