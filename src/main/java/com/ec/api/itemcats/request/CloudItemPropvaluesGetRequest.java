/*
 * Describes a lookup of property values by a single path string naming a property, or a property
 * together with one of its values, next to the shared channel, tenant and timestamp. The request
 * machinery reads the fields through the getters, sends them under API_METHOD_NAME, and maps the
 * reply onto CloudItemPropvaluesGetResponse.
 */
package com.ec.api.itemcats.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.itemcats.response.CloudItemPropvaluesGetResponse;

import java.util.Map;

/**
 * 属性值
 */
public class CloudItemPropvaluesGetRequest implements CloudShopsRequest<CloudItemPropvaluesGetResponse> {

	/**
	 * Under Java serialization, changing this value makes instances written before the change fail
	 * to read back.
	 */
	private static final long serialVersionUID = -4631036717995795118L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * getApiMethodName returns this unchanged.
	 */
	public static final String API_METHOD_NAME = "cloudshops.itempropvalues.get";

	/** 属性或属性值, 如 aid 或 aid:vid */
	private String childPath;

	public String getChildPath() {
		return childPath;
	}

	/**
	 * The path is not split or checked here, so a string in neither of the forms noted on the
	 * field is sent unchanged.
	 */
	public void setChildPath(String childPath) {
		this.childPath = childPath;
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
	 * The type parameter ties this Class to the response type in the implements clause, so the two
	 * must change together.
	 */
	@Override
	public Class<CloudItemPropvaluesGetResponse> getResponseClass() {
		return CloudItemPropvaluesGetResponse.class;
	}

}
