/*
 * Wraps one OrderInfo, stored by reference through setOrderInfo and null until that setter is
 * called.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 订单详情
 */
public class OrderDetailInfo extends CloudShopsObject {

	private static final long serialVersionUID = 5612702439721490998L;

	private OrderInfo orderInfo;

	public OrderInfo getOrderInfo() {
		return orderInfo;
	}

	public void setOrderInfo(OrderInfo orderInfo) {
		this.orderInfo = orderInfo;
	}

}
