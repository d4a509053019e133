/*
 * Describes a request for one SKU by its text sku id. It carries the channel, tenant and
 * timestamp, and it reports the method name, the fixed version and the response class to its
 * caller.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudItemSkuGetResponse;

import java.util.Map;

/**
 * 单个 SKU
 */
public class CloudItemSkuGetRequest implements CloudShopsRequest<CloudItemSkuGetResponse> {

	private static final long serialVersionUID = 315395775318036827L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * Returned by getApiMethodName, so every instance names the same remote method.
	 */
	public static final String API_METHOD_NAME = "cloudshops.items.sku.get";

	/**
	 * Text id of the wanted SKU, null until setSkuId is called.
	 */
	private String skuId;

	public String getSkuId() {
		return skuId;
	}

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	@Override
	public Map<String, String> getTextParams() {
		return null;
	}

	@Override
	public String getTenantId() {
		return tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * Null until setTimeStamp is called, because the request never fills it itself.
	 */
	@Override
	public Long getTimeStamp() {
		return timestamp;
	}

	@Override
	public void setTimeStamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Fixed at 2 for every instance, whatever the field values.
	 */
	@Override
	public int getVersion() {
		return 2;
	}

	@Override
	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	/**
	 * Accepts any state, including every field null.
	 */
	@Override
	public void check() throws CloudShopsRuleException {

	}

	@Override
	public String getApiMethodName() {
		return API_METHOD_NAME;
	}

	/**
	 * Matches the type argument, so the answer is read into CloudItemSkuGetResponse.
	 */
	@Override
	public Class<CloudItemSkuGetResponse> getResponseClass() {
		return CloudItemSkuGetResponse.class;
	}

}
