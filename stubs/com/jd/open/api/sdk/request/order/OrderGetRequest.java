/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.order.OrderGetRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.order;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.order.OrderGetResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class OrderGetRequest implements JdRequest<OrderGetResponse> {

	private String orderId;
	private String orderState;
	private String optionalFields;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public void setOptionalFields(String optionalFields) {
		this.optionalFields = optionalFields;
	}

	@Override
	public Class<OrderGetResponse> getResponseClass() {
		return OrderGetResponse.class;
	}
}
