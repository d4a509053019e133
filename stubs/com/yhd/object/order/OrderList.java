/* Stand-in for the Yihaodian SDK's com.yhd.object.order.OrderList: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;
import java.util.List;

public class OrderList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Order> order;

	public List<Order> getOrder() {
		return order;
	}
}
