/* Stand-in for the Yihaodian SDK's com.yhd.response.order.OrdersDetailGetResponse: only the members this project calls. */
package com.yhd.response.order;

import com.yhd.common.Response;
import com.yhd.object.order.OrderInfoList;

public class OrdersDetailGetResponse extends Response {

	private OrderInfoList orderInfoList;

	public OrderInfoList getOrderInfoList() {
		return orderInfoList;
	}
}
