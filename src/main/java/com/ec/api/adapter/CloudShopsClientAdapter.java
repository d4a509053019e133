/*
 * Picks an adapter client by channel type id, creates it by reflection and forwards the request to
 * it. getInstance shares one instance of this class. Errors that occur after a channel id matches
 * come back as an error response, not as an exception.
 */
package com.ec.api.adapter;

import com.ec.api.CloudShopsAdapterClient;
import com.ec.api.CloudShopsChannel;
import com.ec.api.CloudShopsClient;
import com.ec.api.CloudShopsException;
import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsResponse;

/**
* 按渠道类型加载对应的适配客户端并执行请求
*/
public class CloudShopsClientAdapter implements CloudShopsClient {
	
	private static CloudShopsClientAdapter instance = null;

	private CloudShopsClientAdapter() {

	}

	/**
	 * Synchronized so that racing first calls create only one instance.
	 */
	public static synchronized CloudShopsClientAdapter getInstance() {
		if(instance == null) {
			instance = new CloudShopsClientAdapter();
		}
		return instance;
	}

	@Override
	public <C extends CloudShopsResponse> C execute(CloudShopsRequest<C> request, CloudShopsChannel cloudShopsChannel) throws CloudShopsException {

		C resp = null;

		String adapterClientFullName = null;

		// This runs outside the try, so a null channel or a null type id throws straight to the
		// caller.
		int channelTypeId=cloudShopsChannel.getChannelTypeId().intValue();
		switch (channelTypeId) {
			case 1:
				adapterClientFullName = "com.ec.sdk.taobao.DefaultTaobaoAdapterClient";
				break;
			case 3:
				adapterClientFullName = "com.ec.sdk.jingdong.DefaultJingdongAdapterClient";
				break;
			case 6:
				adapterClientFullName = "com.ec.sdk.yihaodian.DefaultYihaodianAdapterClient";
				break;
			default:
				// Other ids, such as 2, throw here before any class is loaded.
				throw new CloudShopsException("CloudShops-0001","暂不支持的渠道类型："+channelTypeId+"，请确认!");
		}

		CloudShopsAdapterClient adapterClient = null;
		try {
			// A fresh adapter is built on each call; load, cast and execute failures all reach the
			// catch below.
			adapterClient = (CloudShopsAdapterClient) Class.forName(adapterClientFullName).newInstance();
			resp=adapterClient.execute(request, cloudShopsChannel);
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// If the response class cannot be instantiated, resp stays null and null is
				// returned.
				resp = request.getResponseClass().newInstance();
				resp.setErrorCode("cloudshops-"+"00001");
				resp.setMsg("API调用异常");
				resp.setSubCode("00001");
				resp.setSubMsg(e.getMessage());
			} catch (InstantiationException e1) {
				e1.printStackTrace();
			} catch (IllegalAccessException e1) {
				e1.printStackTrace();
			}
		}
		return resp;
	}

}
