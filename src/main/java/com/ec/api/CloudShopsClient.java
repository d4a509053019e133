package com.ec.api;

/**
* 
* CloudShops client
* 用来执行请求
* 
*/
public interface CloudShopsClient {
	
	/**
	 * 
	 * Executes the given request.
	 * @param <C>
	 * @param requestParams CloudShops request <br>
	 * @param cloudShopsChannel 渠道<br>
	 * @return CloudShops response<br>
	 * 
	 * @throws CloudShopsException
	 */
	public <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> requestParams, CloudShopsChannel cloudShopsChannel) throws CloudShopsException;
}
