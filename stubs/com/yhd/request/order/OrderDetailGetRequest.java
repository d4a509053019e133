/* Stand-in for the Yihaodian SDK's com.yhd.request.order.OrderDetailGetRequest: only the members this project calls. */
package com.yhd.request.order;

import com.yhd.common.Request;
import com.yhd.response.order.OrderDetailGetResponse;

public class OrderDetailGetRequest implements Request<OrderDetailGetResponse> {

	private String orderCode;

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public Class<OrderDetailGetResponse> getResponseClass() {
		return OrderDetailGetResponse.class;
	}
}
