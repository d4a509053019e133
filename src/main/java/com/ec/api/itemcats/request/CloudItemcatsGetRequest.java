/*
 * Builds one request for the operation named by API_METHOD_NAME: a caller sets fields, cids or
 * parentCid along with tenant, channel and timestamp. Generic request code then reads back the
 * method name, the fixed version and CloudItemcatsGetResponse as the reply type.
 */
package com.ec.api.itemcats.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.itemcats.response.CloudItemcatsGetResponse;

import java.util.Map;

/**
 * 类目列表
 */
public class CloudItemcatsGetRequest implements CloudShopsRequest<CloudItemcatsGetResponse> {

	private static final long serialVersionUID = 4379929286306247923L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	public static final String API_METHOD_NAME = "cloudshops.itemcats.get";

	/** 返回字段, 逗号分隔 */
	private String fields;

	/** 类目id, 逗号分隔 */
	private String cids;

	/** 父类目id */
	private Long parentCid;

	public String getFields() {
		return fields;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	public String getCids() {
		return cids;
	}

	public void setCids(String cids) {
		this.cids = cids;
	}

	public Long getParentCid() {
		return parentCid;
	}

	public void setParentCid(Long parentCid) {
		this.parentCid = parentCid;
	}

	/**
	 * Returns null no matter which fields have been set.
	 */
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

	/**
	 * Declared by CloudShopsRequest, unlike setTenantId and setChannelId, so code holding only the
	 * interface can set the timestamp but not the tenant or channel.
	 */
	@Override
	public void setTimeStamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Fixed at 2 for every instance.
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

	@Override
	public Class<CloudItemcatsGetResponse> getResponseClass() {
		return CloudItemcatsGetResponse.class;
	}

}
