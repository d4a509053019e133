/*
 * Request for the cloudshops.after.search call. It holds the channel, the tenant, a timestamp, an
 * optional parameter map and the page fields as text. It names AfterSearchResponse as the class
 * the answer is read into.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.AfterSearchResponse;

import java.util.Map;

/**
 * Request for cloudshops.after.search, answered as AfterSearchResponse.
 */
public class AfterSearchRequest implements CloudShopsRequest<AfterSearchResponse> {

	private static final long serialVersionUID = -4417239608213750916L;

	public static final String API_METHOD_NAME = "cloudshops.after.search";

	private String channelId;

	private String tenantId;

	/**
	 * Starts null, so getTextParams returns null until setMap is called.
	 */
	private CloudShopsHashMap map = null;

	private Long timeStamp;

	/** 页码，数字文本 */
	private String page;

	/** 每页条数，数字文本（京东固定为 10） */
	private String pageSize;

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getPageSize() {
		return pageSize;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * Accepts every request, since no field is checked before sending.
	 */
	public void check() throws CloudShopsRuleException {
	}

	public String getApiMethodName() {
		return API_METHOD_NAME;
	}

	public Class<AfterSearchResponse> getResponseClass() {
		return AfterSearchResponse.class;
	}

	public String getTenantId() {
		return this.tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * Returns the map itself, so page and pageSize are not among these parameters, and later
	 * changes to the map show through.
	 */
	public Map<String, String> getTextParams() {
		return this.map;
	}

	public CloudShopsHashMap getMap() {
		return map;
	}

	public void setMap(CloudShopsHashMap map) {
		this.map = map;
	}

	public Long getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(Long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * Fixed at 1 for every request of this type.
	 */
	public int getVersion() {
		return 1;
	}

	public String getChannelId() {
		return this.channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}
}
