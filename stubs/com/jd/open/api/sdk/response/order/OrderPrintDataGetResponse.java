/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.order.OrderPrintDataGetResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.order;

import com.jd.open.api.sdk.domain.order.OrderPrintData;
import com.jd.open.api.sdk.response.AbstractResponse;

public class OrderPrintDataGetResponse extends AbstractResponse {

	private OrderPrintData apiOrderPrintData;

	public OrderPrintData getApiOrderPrintData() {
		return apiOrderPrintData;
	}
}
