/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.OrderDetailInfo: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;

public class OrderDetailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private OrderInfo orderInfo;

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}
}
