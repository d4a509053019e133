/*
 * Holds the parameters of one delisting call. The item is given by itemId or outerId, alongside
 * the channel, tenant and timestamp that every request of this interface carries. A caller fills
 * the fields through the setters. The request machinery reads them back through the overridden
 * getters, takes the method name from getApiMethodName, and uses getResponseClass to map the reply
 * onto CloudItemUpdateDelistingResponse.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudItemUpdateDelistingResponse;

import java.util.Map;

/**
 * 下架
 */
public class CloudItemUpdateDelistingRequest implements CloudShopsRequest<CloudItemUpdateDelistingResponse> {

	/**
	 * Under Java serialization, changing this value makes instances written before the change fail
	 * to read back.
	 */
	private static final long serialVersionUID = -6286734919488766687L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * getApiMethodName returns this unchanged; being public and static, it can be read without
	 * building a request.
	 */
	public static final String API_METHOD_NAME = "cloudshops.item.update.delisting";

	/** 商品id */
	private String itemId;

	/** 商品外部ID */
	private String outerId;

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public String getOuterId() {
		return outerId;
	}

	/**
	 * Stored as given; nothing here requires outerId when itemId is set, or the other way round.
	 */
	public void setOuterId(String outerId) {
		this.outerId = outerId;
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

	@Override
	public Long getTimeStamp() {
		return timestamp;
	}

	@Override
	public void setTimeStamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Fixed at 2 whatever the fields hold.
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
	 * The type parameter ties this Class to the response type named in the implements clause, so
	 * the two must be changed together.
	 */
	@Override
	public Class<CloudItemUpdateDelistingResponse> getResponseClass() {
		return CloudItemUpdateDelistingResponse.class;
	}

}
