/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.OrderInfoResult: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;
import java.util.List;

public class OrderInfoResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer orderTotal;
	private List<OrderSearchInfo> orderInfoList;

	public Integer getOrderTotal() {
		return orderTotal;
	}

	public List<OrderSearchInfo> getOrderInfoList() {
		return orderInfoList;
	}
}
