/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.order.OrderPrintDataGetRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.order;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.order.OrderPrintDataGetResponse;

public class OrderPrintDataGetRequest implements JdRequest<OrderPrintDataGetResponse> {

	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	@Override
	public Class<OrderPrintDataGetResponse> getResponseClass() {
		return OrderPrintDataGetResponse.class;
	}
}
