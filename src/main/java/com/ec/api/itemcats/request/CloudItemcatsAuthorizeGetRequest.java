/*
 * Describes a query for the categories and brands a seller is authorised for. Besides the shared
 * channel, tenant and timestamp it takes no parameters. The request machinery reads those through
 * the getters, sends them under API_METHOD_NAME, and maps the reply onto
 * CloudItemcatsAuthorizeGetResponse.
 */
package com.ec.api.itemcats.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.itemcats.response.CloudItemcatsAuthorizeGetResponse;

import java.util.Map;

/**
 * 卖家授权的类目与品牌
 */
public class CloudItemcatsAuthorizeGetRequest implements CloudShopsRequest<CloudItemcatsAuthorizeGetResponse> {

	/**
	 * Under Java serialization, changing this value makes instances written before the change fail
	 * to read back.
	 */
	private static final long serialVersionUID = 3141421160299803316L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * getApiMethodName returns this unchanged.
	 */
	public static final String API_METHOD_NAME = "cloudshops.itemcats.authorize.get";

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
	 * Fixed at 2 for this request.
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
	 * The type parameter ties this Class to the response type in the implements clause, so the two
	 * must change together.
	 */
	@Override
	public Class<CloudItemcatsAuthorizeGetResponse> getResponseClass() {
		return CloudItemcatsAuthorizeGetResponse.class;
	}

}
