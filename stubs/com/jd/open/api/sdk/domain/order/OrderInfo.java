/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.OrderInfo: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderState;
	private List<CouponDetail> couponDetailList;

	public String getOrderState() {
		return orderState;
	}

	public List<CouponDetail> getCouponDetailList() {
		return couponDetailList;
	}
}
