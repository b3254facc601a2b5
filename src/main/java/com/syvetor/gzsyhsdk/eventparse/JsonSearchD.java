/*
 * A JSONObject search that uses AbstractJsonSearch's map-first lookup, with its own decrypted
 * targetFieldName.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class JsonSearchD extends AbstractJsonSearch<JSONObject> {
    public JsonSearchD() {
        this.targetFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
