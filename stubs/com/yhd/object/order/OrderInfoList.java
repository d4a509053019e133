/* Stand-in for the Yihaodian SDK's com.yhd.object.order.OrderInfoList: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;
import java.util.List;

public class OrderInfoList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<OrderInfo> orderInfo;

	public List<OrderInfo> getOrderInfo() {
		return orderInfo;
	}
}
