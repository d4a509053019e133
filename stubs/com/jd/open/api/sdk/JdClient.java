/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.JdClient: only the members this project calls. */
package com.jd.open.api.sdk;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;

public interface JdClient {

	/**
	 * Sends the request and returns its answer in the request's own response class.
	 */
	<T extends AbstractResponse> T execute(JdRequest<T> request) throws JdException;
}
