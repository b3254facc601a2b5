/*
 * Volley JSON request that logs and reports its traffic and splits server replies into success and
 * error by their content. The body is kept as a string for logging, and response bytes go through
 * DownloadPathRecorder.decode before JSON parsing. deliverResponse reads a nested object and two
 * integer fields from it. Only status STATUS_OK with result code 0 reaches the success listener;
 * any other reply becomes a CommonServerError built by buildServerError. Both constructors set a
 * single-attempt retry policy, and createJson sets the flag that picks the body content type.
 */
package com.syvetor.basis.net;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.basis.utils.DownloadPathRecorder;
import com.syvetor.basis.utils.NetDataRecorder;
import com.syvetor.basis.utils.ServerMessageHandler;
import com.syvetor.vipgift.StringDecryptor;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestWithLogging extends JsonObjectRequest {
	/**
	 * The nested status field must equal this value, and the result code must be 0, for the reply
	 * to go to the success listener.
	 */
	public static final int STATUS_OK = 1;
	private String requestUrl;
	private String requestBody;
	/**
	 * Selects which of two content-type prefixes getBodyContentType returns; false unless
	 * createJson or setJson sets it.
	 */
	private boolean json = false;

	public JsonRequestWithLogging(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
								  Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		this.requestUrl = url;
		// A null body is stored as the text of an empty object, so requestBody is never null for
		// logging and reporting; super still gets the original null.
		if (jsonRequest == null) {
			jsonRequest = new JSONObject();
		}
		this.requestBody = jsonRequest.toString();
		setRetryPolicy();
	}

	/**
	 * Uses the constructor without a method, so JsonObjectRequest picks the HTTP method from
	 * whether a body is given.
	 */
	public static JsonRequestWithLogging createJson(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
													Response.ErrorListener errorListener) {
		JsonRequestWithLogging jsonRequestWithLogging = new JsonRequestWithLogging(url, jsonRequest, listener, errorListener);
		jsonRequestWithLogging.setJson(true);
		return jsonRequestWithLogging;
	}

	/**
	 * Reads the error code and message from the nested result object; optInt and optString give 0
	 * and an empty string when fields are missing. Only error code 4 also passes the message to
	 * ServerMessageHandler.
	 */
	public static CommonServerError buildServerError(String url, String requestBody, JSONObject response, JSONObject result, int status) {
		int errorCode = result.optInt(StringDecryptor.decrypt(new byte[]{},
				new byte[]{}));
		String message = result.optString(StringDecryptor.decrypt(new byte[]{},
				new byte[]{}));
		if (errorCode == 4) {
			ServerMessageHandler.onErrorMessage(AppContext.getContext(), message);
		}
		CommonServerError commonServerError = new CommonServerError(StringDecryptor.decrypt(new byte[]{},
				new byte[]{}) + result.toString());
		commonServerError.setStatus(status);
		commonServerError.setErrorCode(errorCode);
		commonServerError.setMessage(message);
		if (DebugUtils.isDebug()) {
			Log.i(StringDecryptor.decrypt(new byte[]{},
					new byte[]{}),
					StringDecryptor.decrypt(new byte[]{},
							new byte[]{}) + errorCode + "   " + message + "   " + url);
		}
		// Runs for every server error, whether or not debug mode is on.
		com.syvetor.basis.crashreport.NetworkReporter.getInstance().onServerError(url, requestBody, response);
		return commonServerError;
	}

	// 10 second timeout, no retries
	private void setRetryPolicy() {
		setRetryPolicy(new com.android.volley.DefaultRetryPolicy(10000, 0, 0.0f));
	}

	@Override
	public String getBodyContentType() {
		// Both branches append getParamsEncoding and differ only in the prefix.
		if (this.json) {
			return StringDecryptor.decrypt(new byte[]{},
					new byte[]{}) + getParamsEncoding();
		}
		return StringDecryptor.decrypt(new byte[]{},
				new byte[]{}) + getParamsEncoding();
	}

	@Override
    protected Response<JSONObject> parseNetworkResponse(com.android.volley.NetworkResponse response) {
		try {
			// Any exception, from decode or from malformed JSON, becomes a ParseError, which
			// Volley routes to the error listener.
			String body = DownloadPathRecorder.decode(response.data);
			return Response.success(new JSONObject(body), HttpHeaderParser.parseCacheHeaders(response));
		} catch (Exception e) {
			return Response.error(new ParseError(e));
		}
	}

	@Override
    protected void deliverResponse(final JSONObject response) {
		try {
			NetDataRecorder.record(response.toString());
			if (DebugUtils.isDebug()) {
				String format = String.format(StringDecryptor.decrypt(new byte[]{},
						new byte[]{}), this.requestUrl, this.requestBody, response.toString());
				StringDecryptor.decrypt(new byte[]{},
						new byte[]{});
				"\n".concat(format);
			}
			// getJSONObject throws if the nested object is missing, which lands in the catch below
			// and delivers a ParseError.
			JSONObject data = response.getJSONObject(StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
			int status = data.optInt(StringDecryptor.decrypt(new byte[]{},
					new byte[]{}));
			int resultCode = data.optInt(StringDecryptor.decrypt(new byte[]{},
					new byte[]{}), 0);
			// A missing status reads as 0 and fails this test, while a missing result code
			// defaults to 0 and passes. For example, status 1 with code 0 succeeds, and status 1
			// with code 3 is an error.
			if (status == STATUS_OK && resultCode == 0) {
				super.deliverResponse(response);
			} else {
				// Calls super.deliverError directly, so the deliverError override below does not
				// run for server errors.
				super.deliverError(buildServerError(this.requestUrl, this.requestBody, response, data, status));
			}
			if (DebugUtils.isDebug()) {
				int duration = response.optInt(StringDecryptor.decrypt(new byte[]{},
						new byte[]{}));
				// The duration is read from the top-level response and logged only above 500.
				if (duration > 500) {
					Log.i(StringDecryptor.decrypt(new byte[]{},
							new byte[]{}), StringDecryptor.decrypt(new byte[]{},
							new byte[]{}) + duration + "   " + getUrl());
				}
			}
			// Reached after both success and server-error delivery, but not when the nested object
			// is missing.
			com.syvetor.basis.crashreport.NetworkReporter.getInstance().onResponse(this.requestUrl, this.requestBody, response);
		} catch (JSONException e) {
			e.printStackTrace();
			super.deliverError(new ParseError(e));
		}
	}

	public void setJson(boolean json) {
		this.json = json;
	}

	/**
	 * Unlike the constructor that takes a method, this one also records the request body with
	 * NetDataRecorder.
	 */
	public JsonRequestWithLogging(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(url, jsonRequest, listener, errorListener);
		this.requestUrl = url;
		if (jsonRequest == null) {
			jsonRequest = new JSONObject();
		}
		this.requestBody = jsonRequest.toString();
		NetDataRecorder.record(jsonRequest.toString());
		setRetryPolicy();
	}

	@Override
	public void deliverError(VolleyError volleyError) {
		super.deliverError(volleyError);
		if (DebugUtils.isDebug()) {
			String format = String.format(StringDecryptor.decrypt(new byte[]{},
					new byte[]{}), this.requestUrl, this.requestBody, volleyError.toString());
			StringDecryptor.decrypt(new byte[]{},
					new byte[]{});
			"\n".concat(format);
			com.syvetor.basis.crashreport.NetworkReporter.getInstance().onRequestError(this.requestUrl, format);
		}
	}
}
