/*
 * Describes a lookup of category properties, narrowed by category id cid and optionally by
 * property id pid, next to the shared channel, tenant and timestamp. The request machinery reads
 * the fields through the getters, sends them under API_METHOD_NAME, and maps the reply onto
 * CloudItemPropsGetResponse through getResponseClass.
 */
package com.ec.api.itemcats.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.itemcats.response.CloudItemPropsGetResponse;

import java.util.Map;

/**
 * 类目属性
 */
public class CloudItemPropsGetRequest implements CloudShopsRequest<CloudItemPropsGetResponse> {

	/**
	 * Under Java serialization, changing this value makes instances written before the change fail
	 * to read back.
	 */
	private static final long serialVersionUID = 7871541927307705990L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * getApiMethodName returns this unchanged.
	 */
	public static final String API_METHOD_NAME = "cloudshops.itemprops.get";

	/** 类目id */
	private Long cid;

	/** 属性id */
	private Long pid;

	public Long getCid() {
		return cid;
	}

	/**
	 * Stored as given; null is not rejected, since check accepts any state.
	 */
	public void setCid(Long cid) {
		this.cid = cid;
	}

	public Long getPid() {
		return pid;
	}

	/**
	 * Stored as given and may stay null when only cid is set.
	 */
	public void setPid(Long pid) {
		this.pid = pid;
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
	public Class<CloudItemPropsGetResponse> getResponseClass() {
		return CloudItemPropsGetResponse.class;
	}

}
