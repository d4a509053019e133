/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.CouponDetail: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;

public class CouponDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String orderId;
	private String skuId;
	private String couponType;
	private String couponPrice;

	public String getOrderId() {
		return orderId;
	}

	public String getSkuId() {
		return skuId;
	}

	public String getCouponType() {
		return couponType;
	}

	public String getCouponPrice() {
		return couponPrice;
	}
}
