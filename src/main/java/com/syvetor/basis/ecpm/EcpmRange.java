/*
 * Holds one play-count window from JSON config; ecpm is the minimum EcpmChecker requires when the
 * cached videoTimes lies between startVideoTimes and endVideoTimes, both inclusive.
 */
package com.syvetor.basis.ecpm;

import com.alibaba.fastjson.annotation.JSONField;

import com.syvetor.vipgift.StringDecryptor;

public class EcpmRange {

    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;
    /**
     * Kept as text and parsed to BigDecimal at compare time, so a malformed value only fails that
     * comparison.
     */
    @JSONField(name = "ecpm")
    public String ecpm;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(startVideoTimes);
        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(endVideoTimes);
        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(ecpm).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
