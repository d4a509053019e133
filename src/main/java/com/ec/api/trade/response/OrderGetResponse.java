/*
 * Response to an order query, wrapping a single OrderDetailInfo that stays null until set. It adds
 * only that field and its accessors to CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.trade.domain.OrderDetailInfo;

/**
 * 
 * 查询订单Response
 *
 *
 */
public class OrderGetResponse extends CloudShopsResponse {
	
	private static final long serialVersionUID = -7870235274983330400L;
	
	/** 订单 */
	private OrderDetailInfo orderDetailInfo;

	public OrderDetailInfo getOrderDetailInfo() {
		return orderDetailInfo;
	}

	public void setOrderDetailInfo(OrderDetailInfo orderDetailInfo) {
		this.orderDetailInfo = orderDetailInfo;
	}

}
