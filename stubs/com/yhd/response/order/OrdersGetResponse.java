/* Stand-in for the Yihaodian SDK's com.yhd.response.order.OrdersGetResponse: only the members this project calls. */
package com.yhd.response.order;

import com.yhd.common.Response;
import com.yhd.object.order.OrderList;

public class OrdersGetResponse extends Response {

	private OrderList orderList;

	public OrderList getOrderList() {
		return orderList;
	}
}
