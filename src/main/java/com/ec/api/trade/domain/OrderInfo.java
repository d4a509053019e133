/*
 * Holds a single order-state String, passed through unchanged; OrderDetailInfo wraps one instance
 * of this type.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 订单信息
 */
public class OrderInfo extends CloudShopsObject {

	private static final long serialVersionUID = -5515462976074006814L;

	/** 订单状态 */
	private String orderState;

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

}
