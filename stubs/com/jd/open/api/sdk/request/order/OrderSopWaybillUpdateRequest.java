/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.order.OrderSopWaybillUpdateRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.order;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.order.OrderSopWaybillUpdateResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class OrderSopWaybillUpdateRequest implements JdRequest<OrderSopWaybillUpdateResponse> {

	private String orderId;
	private String logisticsId;
	private String waybill;
	private String tradeNo;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setLogisticsId(String logisticsId) {
		this.logisticsId = logisticsId;
	}

	public void setWaybill(String waybill) {
		this.waybill = waybill;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	@Override
	public Class<OrderSopWaybillUpdateResponse> getResponseClass() {
		return OrderSopWaybillUpdateResponse.class;
	}
}
