/*
 * Runs one cloud-shop request against the Taobao REST gateway and returns the matching cloud
 * response. A parser picked for the request by the factory turns it into a Taobao request, the
 * call is made with the channel's session key, and the same parser maps the reply back. Failures
 * come back as an error response instead of an exception.
 */
package com.ec.sdk.taobao;

import com.ec.api.CloudShopsAdapterClient;
import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;
import com.ec.sdk.taobao.parser.TaobaoParser;
import com.ec.sdk.taobao.parser.TaobaoParserFactory;
import com.taobao.api.ApiException;
import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;

public class DefaultTaobaoAdapterClient<T extends TaobaoResponse> implements CloudShopsAdapterClient {

	@Override
	public <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> taobaoRequest, CloudShopsChannel channel)
	    throws CloudShopsException {
		// A new client is built on every call from the channel's app key and secret, so nothing is
		// kept between requests.
		TaobaoClient client = new DefaultTaobaoClient("https://gw.api.taobao.com/router/rest", channel.getAccountToken()
		    .getAppKey(), channel.getAccountToken().getAppSecret());
		C res = null;
		try {
			TaobaoParser<C> parser = TaobaoParserFactory.getInstance().getParser(taobaoRequest);
			TaobaoRequest<T> request = (TaobaoRequest<T>) parser.parseRequest(taobaoRequest, channel);
			T response = client.execute(request, channel.getAccountToken().getSession());
			res = parser.parseResponse(response);
			// a null result from the parser is turned into an error response below
			res.isSuccess();
		}
		catch (ApiException e) {
			try {
				// Gateway errors keep Taobao's own code and message behind Chinese labels; if the
				// response class cannot be instantiated, the original exception is rethrown
				// wrapped.
				res = taobaoRequest.getResponseClass().newInstance();
				res.setErrorCode(("淘宝平台错误编码：" + e.getErrCode()));
				res.setMsg("淘宝平台错误信息 ：" + e.getMessage());
			}
			catch (InstantiationException e1) {
				throw new CloudShopsException(e);
			}
			catch (IllegalAccessException e1) {
				throw new CloudShopsException(e);
			}
		}
		catch (Exception e) {
			try {
				// Any other failure, including one raised by the parser, gets the fixed code
				// taobao-0001 and the exception's message.
				res = taobaoRequest.getResponseClass().newInstance();
				res.setErrorCode("taobao-0001");
				res.setMsg(e.getMessage());
			}
			catch (InstantiationException e1) {
				throw new CloudShopsException(e);
			}
			catch (IllegalAccessException e1) {
				throw new CloudShopsException(e);
			}
		}
		return res;
	}
}
