/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.order.OrderSearchResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.order;

import com.jd.open.api.sdk.domain.order.OrderInfoResult;
import com.jd.open.api.sdk.response.AbstractResponse;

public class OrderSearchResponse extends AbstractResponse {

	private OrderInfoResult orderInfoResult;

	public OrderInfoResult getOrderInfoResult() {
		return orderInfoResult;
	}
}
