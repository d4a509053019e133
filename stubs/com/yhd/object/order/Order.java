/* Stand-in for the Yihaodian SDK's com.yhd.object.order.Order: only the members this project calls. */
package com.yhd.object.order;

import java.io.Serializable;

public class Order implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderCode;

	public String getOrderCode() {
		return orderCode;
	}
}
