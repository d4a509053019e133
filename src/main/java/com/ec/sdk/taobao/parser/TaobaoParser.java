/*
 * Converts between the generic cloud-shop request and response types and the Taobao SDK's request
 * and response for one API, typed by response class C.
 */
package com.ec.sdk.taobao.parser;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;

public interface TaobaoParser<C extends CloudShopsResponse> {

	public TaobaoRequest<?> parseRequest(CloudShopsRequest<C> req,
			CloudShopsChannel store) throws CloudShopsException;

	public C parseResponse(TaobaoResponse response) throws CloudShopsException;
}
