/* Stand-in for the Taobao SDK's com.taobao.api.request.TradesSoldGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.TradesSoldGetResponse;
import java.util.Date;

/**
 * The filter, date, page and timestamp setters only store values that nothing here reads, unlike
 * the SDK, which sends each one with the request.
 */
public class TradesSoldGetRequest implements TaobaoRequest<TradesSoldGetResponse> {

	private String fields;
	private Long pageNo;
	private Long pageSize;
	private Date startCreated;
	private Date endCreated;
	private String status;
	private String rateStatus;
	private Long timestamp;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setPageNo(Long pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public void setStartCreated(Date startCreated) {
		this.startCreated = startCreated;
	}

	public void setEndCreated(Date endCreated) {
		this.endCreated = endCreated;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setRateStatus(String rateStatus) {
		this.rateStatus = rateStatus;
	}

	public void setTimestamp(Long timestamp) {
		this.timestamp = timestamp;
	}

	public Class<TradesSoldGetResponse> getResponseClass() {
		return TradesSoldGetResponse.class;
	}
}
