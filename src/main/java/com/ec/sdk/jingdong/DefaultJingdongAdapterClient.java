/*
 * Sends a CloudShopsRequest to the JD open platform and returns the request's own response type.
 * executeWithParser gets a parser for the request and has it build the JD request. It then
 * executes that request on a JD client made from the channel's account token and has the parser
 * convert the reply. execute wraps this and turns a CloudShopsException or JdException into an
 * error-filled response.
 */
package com.ec.sdk.jingdong;

import com.ec.api.CloudShopsAdapterClient;
import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.sdk.jingdong.parser.JingdongParserFactroy;
import com.ec.sdk.jingdong.parser.JingdongV20Parser;
import com.jd.open.api.sdk.DefaultJdClient;
import com.jd.open.api.sdk.JdClient;
import com.jd.open.api.sdk.JdException;
import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.AbstractResponse;

public class DefaultJingdongAdapterClient  implements CloudShopsAdapterClient {
	@Override
	public <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> request,
			CloudShopsChannel channel)  throws CloudShopsException {
		C response = null;
		 
		// Errors go into a fresh instance of the request's response class, created reflectively,
		// so that class needs an accessible no-argument constructor. Only a failure to create that
		// instance is thrown.
		try {
			response =executeWithParser(request,channel);
		} catch(CloudShopsException e) {
			try {
				response = request.getResponseClass().newInstance();
				response.setErrorCode("360buy-0001");
				response.setMsg(e.getMessage());
			} catch (InstantiationException e1) {
				throw new CloudShopsException(e1);
			} catch (IllegalAccessException e1) {
				throw new CloudShopsException(e1);
			}
		} catch(JdException e) {
			try {
				response = request.getResponseClass().newInstance();
				// The JD error code is appended, so errCode 23 gives 360buy-0001-23. The message
				// and sub-message keep JD's own text.
				response.setErrorCode("360buy-0001-" + e.getErrCode());
				response.setMsg(e.getErrMsg());
				response.setSubMsg(e.getMessage());
			} catch (InstantiationException e1) {
				throw new CloudShopsException(e1);
			} catch (IllegalAccessException e1) {
				throw new CloudShopsException(e1);
			}

		}
		response.isSuccess();
		return response;
	}
	
	
	@SuppressWarnings("unchecked")
	private <C extends CloudShopsResponse> C executeWithParser(
			CloudShopsRequest<C> request,CloudShopsChannel channel)   throws JdException,CloudShopsException  {
        
		JingdongV20Parser<C> parser = JingdongParserFactroy.getInstance().getV20Parser(request);
		JdRequest<?> jdRequest = parser.parseRequest(request, channel);
		
		// A new client is built on every call from the channel's token session, seller id and
		// marketplace id; nothing is cached between requests.
		JdClient client = new DefaultJdClient("http://gw.api.360buy.com/routerjson", 
				channel.getAccountToken().getSession(),  channel.getAccountToken().getSellerId(), channel.getAccountToken().getMarketPlaceId());//京东账号token
		
		AbstractResponse jdResponse = client.execute(jdRequest);
		return parser.parseResponse(jdResponse);
	}

}
