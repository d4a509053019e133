/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.DefaultJdClient: only the members this project calls. */
package com.jd.open.api.sdk;

import java.io.IOException;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;

import standin.Gateway;

/**
 * Answers each request from the gateway stand-in's data folder; it makes no network call, so the
 * address and the account values are not kept.
 */
public class DefaultJdClient implements JdClient {

	public DefaultJdClient(String serverUrl, String accessToken, String appKey, String appSecret) {
	}

	@Override
	public <T extends AbstractResponse> T execute(JdRequest<T> request) throws JdException {
		String text;
		try {
			text = Gateway.answer("jingdong", request);
		} catch (IOException e) {
			throw new JdException("io-error", e.getMessage(), e);
		}
		if (text == null) {
			throw new JdException("no-answer", "No answer found for " + request.getClass().getSimpleName(), null);
		}
		T response = Gateway.decode(text, request.getResponseClass());
		response.setMsg(text);
		return response;
	}
}
