/*
 * Describes a paged query for series items, with page and pageSize as its only own parameters next
 * to the shared channel, tenant and timestamp. The request machinery reads the fields through the
 * getters, sends them under API_METHOD_NAME, and maps the reply onto CloudSerialItemsGetResponse.
 * To walk through every result, the caller advances page until that response's hasNext is false.
 */
package com.ec.api.item.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.item.response.CloudSerialItemsGetResponse;

import java.util.Map;

/**
 * 一号店系列商品列表
 */
public class CloudSerialItemsGetRequest implements CloudShopsRequest<CloudSerialItemsGetResponse> {

	/**
	 * Under Java serialization, changing this value makes instances written before the change fail
	 * to read back.
	 */
	private static final long serialVersionUID = 7291270022809485202L;

	private String channelId;

	private String tenantId;

	private Long timestamp;

	/**
	 * getApiMethodName returns this unchanged.
	 */
	public static final String API_METHOD_NAME = "cloudshops.items.serial.get";

	/** 页码 */
	private Long page;

	/** 每页条数 */
	private Long pageSize;

	public Long getPage() {
		return page;
	}

	/**
	 * Stored as given, with no lower bound applied here.
	 */
	public void setPage(Long page) {
		this.page = page;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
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
	 * Pairs this request with CloudSerialItemsGetResponse, which carries totalResults, hasNext and
	 * one page of items.
	 */
	@Override
	public Class<CloudSerialItemsGetResponse> getResponseClass() {
		return CloudSerialItemsGetResponse.class;
	}

}
