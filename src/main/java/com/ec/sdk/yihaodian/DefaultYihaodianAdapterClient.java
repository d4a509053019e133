/*
 * Adapts the generic cloud-shop client interface to Yihaodian. execute takes a V2.0 parser for the
 * request from the factory, converts the request, and sends it with the channel's seller id, app
 * secret and session. It then converts the reply back into the cloud-shop response type.
 */
package com.ec.sdk.yihaodian;

import com.ec.api.CloudShopsAdapterClient;
import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.sdk.yihaodian.parser.YihaodianParserFactory;
import com.ec.sdk.yihaodian.parser.YihaodianV20Parser;
import com.yhd.YhdClient;
import com.yhd.common.Request;
import com.yhd.common.Response;

public class DefaultYihaodianAdapterClient implements CloudShopsAdapterClient {


	/**
	 * When the call throws, an instance of the response class carrying the error is returned
	 * instead: a CloudShopsException's own code, else yihaodian-001. Only a failure to
	 * instantiate the response class propagates.
	 */
	@Override
	public <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> request, CloudShopsChannel channel)
			throws CloudShopsException {
		C response = null;
		try {
			response = executeWithParser(request, channel);
			
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// newInstance needs an accessible no-argument constructor on the response class;
				// without one, InstantiationException or IllegalAccessException follows.
				response = request.getResponseClass().newInstance();
				response.setErrorCode(e instanceof CloudShopsException ? ((CloudShopsException) e).getErrCode() : "yihaodian-001");
				response.setMsg(e.getMessage());
			} catch (InstantiationException e1) {
				e1.printStackTrace();
				throw new CloudShopsException("yihaodian-001", e1.getMessage());
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
				throw new CloudShopsException("yihaodian-001", e1.getMessage());
			}
		}
		return response;
	}

	/**
	 * Any exception from the factory, the parser or the client propagates here, and execute turns
	 * it into an error response.
	 */
	private <C extends CloudShopsResponse> C executeWithParser(CloudShopsRequest<C> request, CloudShopsChannel channel)
			throws CloudShopsException {
		YihaodianV20Parser<C> parser = YihaodianParserFactory.getInstance().getV20Parser(request);

		Request<?> yihaodianRequest = parser.parseRequest(request, channel);
		// A new client is built on every call against the fixed router URL, using the channel's
		// seller id and app secret.
		YhdClient yhdClient = new YhdClient("https://openapi.yhd.com/app/api/rest/router", channel.getAccountToken().getSellerId(), channel.getAccountToken()
				.getAppSecret());
		// The session from the channel's account token is passed with each call.
		Response yihaodianResponse = yhdClient.excute(yihaodianRequest,channel.getAccountToken().getSession());
		return parser.parseResponse(yihaodianResponse);
	}

}
