package com.ec.api;

/**
 * Per-channel implementations are created by class name, so each needs a public no-argument
 * constructor.
 */
public interface CloudShopsAdapterClient {
	
	/***
	 * 执行具体渠道的请求
	 * @param request
	 * @param cloudShopsChannel
	 * @return
	 * @throws CloudShopsException
	 */
	public <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> request,CloudShopsChannel cloudShopsChannel) throws CloudShopsException;
	
}
