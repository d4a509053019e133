/* Stand-in for the Yihaodian SDK's com.yhd.response.order.OrderDetailGetResponse: only the members this project calls. */
package com.yhd.response.order;

import com.yhd.common.Response;
import com.yhd.object.order.OrderInfo;

public class OrderDetailGetResponse extends Response {

	private OrderInfo orderInfo;

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}
}
