/*
 * Wraps a Volley request so it can be cancelled alone or in a batch. executeSafely skips null
 * calls and catches exceptions, so one failing call doesn't stop executeAll.
 */
package com.syvetor.basis.net;

import com.android.volley.Request;

import java.util.List;

public class NetModelCall {


	public static NetModelCall create(Request request) {
		return new NetModelCall(request);
	}

	public static void executeAll(List<NetModelCall> calls) {
		for (NetModelCall call : calls) {
			executeSafely(call);
		}
	}

	public static void executeSafely(NetModelCall call) {
		if (call != null) {
			try {
				call.execute();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}


	private final Request request;

	public NetModelCall(Request request) {
		this.request = request;
	}

	/**
	 * Cancels the wrapped request; a null request is ignored.
	 */
	public void execute() {
		if (request != null) {
			request.cancel();
		}
	}
}
