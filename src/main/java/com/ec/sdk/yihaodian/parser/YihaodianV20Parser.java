/*
 * Converts in both directions between the CloudShops model and the com.yhd.common SDK:
 * parseRequest builds a Yihaodian Request from a request and channel, and parseResponse maps the
 * returned Response back to C.
 */
package com.ec.sdk.yihaodian.parser;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.yhd.common.Request;
import com.yhd.common.Response;

public interface YihaodianV20Parser<C extends CloudShopsResponse> {

	public Request<?> parseRequest(CloudShopsRequest<C> request, CloudShopsChannel channel) throws CloudShopsException;
	
	public C parseResponse(Response response) throws CloudShopsException;
}
