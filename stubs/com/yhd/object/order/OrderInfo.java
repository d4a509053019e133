/* Stand-in for the Yihaodian SDK's com.yhd.object.order.OrderInfo: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;

public class OrderInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private OrderDetail orderDetail;
	private OrderItemList orderItemList;

	public OrderDetail getOrderDetail() {
		return orderDetail;
	}

	public OrderItemList getOrderItemList() {
		return orderItemList;
	}
}
