/*
 * Request type whose only informative method is getResponseClass. The method name, text params,
 * timestamp, tenant and channel getters return null, the version is 0, setTimeStamp drops its
 * argument and check accepts anything.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudItemUmpPromotionGetResponse;

import java.util.Map;

public class CloudItemUmpPromotionGetRequest implements CloudShopsRequest<CloudItemUmpPromotionGetResponse> {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6299495096255704660L;

	@Override
	public String getApiMethodName() {
		return null;
	}

	@Override
	public Class<CloudItemUmpPromotionGetResponse> getResponseClass() {
		// The adapter's failure path calls newInstance on this class to build its error response.
		return CloudItemUmpPromotionGetResponse.class;
	}

	@Override
	public Map<String, String> getTextParams() {
		return null;
	}

	@Override
	public Long getTimeStamp() {
		return null;
	}

	@Override
	public void setTimeStamp(Long timestamp) {

	}

	@Override
	public String getTenantId() {
		return null;
	}

	@Override
	public String getChannelId() {
		return null;
	}

	@Override
	public int getVersion() {
		return 0;
	}

	@Override
	public void check() throws CloudShopsRuleException {

	}

}
