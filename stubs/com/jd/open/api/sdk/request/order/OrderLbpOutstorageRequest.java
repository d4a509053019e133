/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.order.OrderLbpOutstorageRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.order;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.order.OrderLbpOutstorageResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class OrderLbpOutstorageRequest implements JdRequest<OrderLbpOutstorageResponse> {

	private String orderId;
	private String logisticsId;
	private String waybill;
	private String packageNum;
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

	public void setPackageNum(String packageNum) {
		this.packageNum = packageNum;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	@Override
	public Class<OrderLbpOutstorageResponse> getResponseClass() {
		return OrderLbpOutstorageResponse.class;
	}
}
