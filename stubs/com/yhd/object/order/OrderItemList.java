/* Stand-in for the Yihaodian SDK's com.yhd.object.order.OrderItemList: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;
import java.util.List;

public class OrderItemList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<OrderItem> orderItem;

	public List<OrderItem> getOrderItem() {
		return orderItem;
	}
}
