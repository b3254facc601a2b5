/*
 * Process-wide singleton that sends two JSON POST requests through HttpClient: one reports an ad's
 * platform, code id and eCPM, and one fetches ad configuration. Both build the URL from the host
 * for the current debug flag, a path and getServiceName(). Both start the body from
 * NetConfigHelper.getParamJson. Both return the okhttp Call so the caller can cancel the request,
 * with results delivered to the Volley-style listeners.
 */
package com.syvetor.gzsyhsdk.ad.platform;

import com.android.volley.Response;
import com.syvetor.basis.net.BaseRequest;
import com.syvetor.basis.net.HttpClient;
import com.syvetor.basis.net.NetConfigHelper;
import com.syvetor.basis.utils.AppContext;
import com.syvetor.basis.utils.DebugUtils;
import com.syvetor.vipgift.StringDecryptor;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEcpmRequest extends BaseRequest {
	private AdEcpmRequest() {
		super(AppContext.getContext());
	}

	@Override
	protected String getServiceName() {
		return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
	}

	/**
	 * The holder class is initialized on the first getInstance call, and class initialization
	 * guarantees INSTANCE is built only once, even across threads.
	 */
	private static class SingletonHolder {
		private static final AdEcpmRequest INSTANCE = new AdEcpmRequest();
	}

	public static AdEcpmRequest getInstance() {
		return AdEcpmRequest.SingletonHolder.INSTANCE;
	}

	/**
	 * ecpm is sent as the string given; nothing here parses or checks it.
	 */
	public Call reportEcpm(String adPlatform, String codeId, String ecpm, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		String url = NetConfigHelper.buildUrl(NetConfigHelper.getHost(DebugUtils.isDebug()),
				StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
				getServiceName(), DebugUtils.isDebug());
		JSONObject body = NetConfigHelper.getParamJson(AppContext.getContext());
		// A JSONException is swallowed here, so the request is still posted with whatever fields
		// were added before the failure.
		try {
			body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adPlatform);
			body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), codeId);
			body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ecpm);
		} catch (JSONException e) {

		}
		return HttpClient.post(url,
				NetConfigHelper.buildRequestBody(body, DebugUtils.isDebug()), listener, errorListener);
	}

	public Call fetchAdConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		String url = NetConfigHelper.buildUrl(NetConfigHelper.getHost(DebugUtils.isDebug()),
				StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
				getServiceName(), DebugUtils.isDebug());
		// The config fetch adds no fields of its own beyond the getParamJson parameters.
		JSONObject body = NetConfigHelper.getParamJson(AppContext.getContext());
		return HttpClient.post(url, NetConfigHelper.buildRequestBody(body, DebugUtils.isDebug()), listener, errorListener);
	}
}
