/*
 * Describes a request for one product by its text item id. It carries the channel, tenant and
 * timestamp, and it reports the method name, the fixed version and the response class to its
 * caller.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudItemGetResponse;

import java.util.Map;

/**
 * 单个商品
 */
public class CloudItemGetRequest implements CloudShopsRequest<CloudItemGetResponse> {

	private static final long serialVersionUID = 4674740588922739307L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * Text id of the wanted product, null until setItemId is called.
	 */
	private String itemId;

	/**
	 * Returned by getApiMethodName, so every instance names the same remote method.
	 */
	public static final String API_METHOD_NAME = "cloudshops.item.get";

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

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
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
	 * Matches the type argument, so the answer is read into CloudItemGetResponse.
	 */
	@Override
	public Class<CloudItemGetResponse> getResponseClass() {
		return CloudItemGetResponse.class;
	}

}
