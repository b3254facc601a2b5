/*
 * Specialises AbstractJsonFieldParser to JSONObject without adding or overriding any member.
 */
package com.syvetor.gzsyhsdk.eventparse;

import org.json.JSONObject;

public class JsonObjectListParserAlt extends AbstractJsonFieldParser<JSONObject> {}
