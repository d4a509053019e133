/* Stand-in for the Yihaodian SDK's com.yhd.request.order.OrdersDetailGetRequest: only the members this project calls. */
package com.yhd.request.order;

import com.yhd.common.Request;
import com.yhd.response.order.OrdersDetailGetResponse;

public class OrdersDetailGetRequest implements Request<OrdersDetailGetResponse> {

	private String orderCodeList;

	public void setOrderCodeList(String orderCodeList) {
		this.orderCodeList = orderCodeList;
	}

	public Class<OrdersDetailGetResponse> getResponseClass() {
		return OrdersDetailGetResponse.class;
	}
}
