/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.order.OrderGetResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.order;

import com.jd.open.api.sdk.domain.order.OrderDetailInfo;
import com.jd.open.api.sdk.response.AbstractResponse;

public class OrderGetResponse extends AbstractResponse {

	private OrderDetailInfo orderDetailInfo;

	public OrderDetailInfo getOrderDetailInfo() {
		return orderDetailInfo;
	}
}
