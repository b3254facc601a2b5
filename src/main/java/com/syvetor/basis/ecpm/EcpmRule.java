/*
 * Holds the history rule from JSON config: an ecpm passes when it reaches the mean of the last
 * recentTimes recorded values, multiplied by beyondPercent and a fixed factor.
 */
package com.syvetor.basis.ecpm;

import com.alibaba.fastjson.annotation.JSONField;

import com.syvetor.vipgift.StringDecryptor;

public class EcpmRule {

    @JSONField(name = "recentTimes")
    public int recentTimes;
    @JSONField(name = "beyondPercent")
    public String beyondPercent;

    @Override
    public String toString() {
        final StringBuilder sb;
        sb = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        sb.append(recentTimes);
        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(beyondPercent).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
