/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.JdRequest: only the members this project calls. */
package com.jd.open.api.sdk.request;

import com.jd.open.api.sdk.response.AbstractResponse;

/**
 * A Jingdong API request whose answer decodes into T.
 */
public interface JdRequest<T extends AbstractResponse> {

	Class<T> getResponseClass();
}
