/*
 * Declares the two-step contract each JD parser fulfils: parseRequest builds the JD SDK request
 * from a cloud-shop request and channel, and parseResponse maps the JD SDK reply to the cloud-shop
 * response type C.
 */
package com.ec.sdk.jingdong.parser;

import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;

public interface JingdongV20Parser<C extends CloudShopsResponse> {
	
	/**
	 * 解析请求.
	 * 
	 * @param request
	 * @param channel
	 * @return
	 */
	JdRequest<?> parseRequest(CloudShopsRequest<C> request, CloudShopsChannel channel) throws CloudShopsException;
	
	/**
	 * 解析响应.
	 * 
	 * @param response
	 * @return
	 */
	C parseResponse(AbstractResponse response) throws CloudShopsException;
	
}
