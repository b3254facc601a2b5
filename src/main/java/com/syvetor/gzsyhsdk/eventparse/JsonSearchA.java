/*
 * A concrete JSONObject form of AbstractJsonFieldParser that adds nothing of its own.
 */
package com.syvetor.gzsyhsdk.eventparse;

import org.json.JSONObject;

public class JsonSearchA extends AbstractJsonFieldParser<JSONObject> {

}
