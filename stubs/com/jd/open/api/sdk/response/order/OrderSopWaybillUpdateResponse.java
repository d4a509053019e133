/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.order.OrderSopWaybillUpdateResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.order;

import com.jd.open.api.sdk.response.AbstractResponse;

public class OrderSopWaybillUpdateResponse extends AbstractResponse {

	private Long orderId;
	private String modified;

	public Long getOrderId() {
		return orderId;
	}

	public String getModified() {
		return modified;
	}
}
