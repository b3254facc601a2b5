/*
 * A JSONObject search that uses AbstractJsonSearch's map-first lookup, with a targetFieldName
 * decrypted in the constructor.
 */
package com.syvetor.gzsyhsdk.eventparse;

import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONObject;

public class JsonSearchC extends AbstractJsonSearch<JSONObject> {
    public JsonSearchC() {
        this.targetFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
