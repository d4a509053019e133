/*
 * Request for cloudshops.sold.get, the sold-trades search. Typed paging, a rating status and an
 * order creation window sit beside the channel, tenant, timestamp and parameter map. The answer is
 * read into TradesSoldGetResponse. Unlike AfterSearchRequest, page and pageSize are Long values
 * rather than text.
 */
package com.ec.api.trade.request;

import com.ec.api.CloudShopsRequest;
import com.ec.api.CloudShopsRuleException;
import com.ec.api.internal.utils.CloudShopsHashMap;
import com.ec.api.trade.response.TradesSoldGetResponse;

import java.util.Date;
import java.util.Map;

/**
 * Request for cloudshops.sold.get, answered as TradesSoldGetResponse.
 */
public class TradesSoldGetRequest implements CloudShopsRequest<TradesSoldGetResponse> {

	private static final long serialVersionUID = 6153204839571022187L;

	public static final String API_METHOD_NAME = "cloudshops.sold.get";

	private String channelId;

	private String tenantId;

	/**
	 * Null until setMap is called; getTextParams hands back this same reference.
	 */
	private CloudShopsHashMap map = null;

	private Long timeStamp;

	/** 页码 */
	private Long page;

	/** 每页条数 */
	private Long pageSize;

	/** 评价状态（淘宝） */
	private String rateStatus;

	/** 下单开始时间（一号店） */
	private Date startCreated;

	/** 下单结束时间（一号店） */
	private Date endCreated;

	public Long getPage() {
		return page;
	}

	public void setPage(Long page) {
		this.page = page;
	}

	public Long getPageSize() {
		return pageSize;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public String getRateStatus() {
		return rateStatus;
	}

	public void setRateStatus(String rateStatus) {
		this.rateStatus = rateStatus;
	}

	public Date getStartCreated() {
		return startCreated;
	}

	public void setStartCreated(Date startCreated) {
		this.startCreated = startCreated;
	}

	public Date getEndCreated() {
		return endCreated;
	}

	public void setEndCreated(Date endCreated) {
		this.endCreated = endCreated;
	}

	/**
	 * No rule is enforced here, so a null page, a negative page size or an end date before the
	 * start all pass through unchanged.
	 */
	public void check() throws CloudShopsRuleException {
	}

	public String getApiMethodName() {
		return API_METHOD_NAME;
	}

	public Class<TradesSoldGetResponse> getResponseClass() {
		return TradesSoldGetResponse.class;
	}

	public String getTenantId() {
		return this.tenantId;
	}

	public void setTenantId(String tenantId) {
		this.tenantId = tenantId;
	}

	/**
	 * Only the map is returned, so page, pageSize, rateStatus and the two dates are not added to
	 * it here.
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
	 * Always 1, the same as AfterSearchRequest.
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
