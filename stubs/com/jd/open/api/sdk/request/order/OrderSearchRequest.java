/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.order.OrderSearchRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.order;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.order.OrderSearchResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class OrderSearchRequest implements JdRequest<OrderSearchResponse> {

	private String orderState;
	private String optionalFields;
	private String page;
	private String pageSize;

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public void setOptionalFields(String optionalFields) {
		this.optionalFields = optionalFields;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	@Override
	public Class<OrderSearchResponse> getResponseClass() {
		return OrderSearchResponse.class;
	}
}
