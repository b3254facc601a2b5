/*
 * A plain record for fastjson. The annotations map the JSON keys testName, owner and isMatch onto
 * the fields, so isMatch ends up in the int field matched. toString joins decrypted separators
 * with the three fields, quotes and a closing brace.
 */
package com.syvetor.basis.model2;

import com.alibaba.fastjson.annotation.JSONField;

public class TestRecord {

    @JSONField(name = "testName")
    public String testName;

    @JSONField(name = "owner")
    public String owner;

    @JSONField(name = "isMatch")
    public int matched;

    @Override
    public String toString() {
        return com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + matched +
                com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + owner + '\'' +
                com.syvetor.vipgift.StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + testName + '\'' +
                '}';
    }
}
