/* Stand-in for the Taobao SDK's com.taobao.api.DefaultTaobaoClient: only the members this project calls. */
package com.taobao.api;

import java.io.IOException;

import standin.Gateway;

/**
 * Answers each request from the gateway stand-in's data folder; it makes no network call, so the
 * URL, app key, secret and session go unused.
 */
public class DefaultTaobaoClient implements TaobaoClient {

	public DefaultTaobaoClient(String serverUrl, String appKey, String appSecret) {
	}

	@Override
	public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request) throws ApiException {
		return execute(request, null);
	}

	/**
	 * Decodes the answer into the request's response class, with the answer's JSON text as body.
	 * Throws ApiException when the data folder holds no answer or cannot be read.
	 */
	@Override
	public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request, String session) throws ApiException {
		String text;
		try {
			text = Gateway.answer("taobao", request);
		}
		catch (IOException e) {
			throw new ApiException(e);
		}
		if (text == null) {
			throw new ApiException("no-answer", "No answer found for " + request.getClass().getSimpleName());
		}
		T response = Gateway.decode(text, request.getResponseClass());
		response.setBody(text);
		return response;
	}
}
