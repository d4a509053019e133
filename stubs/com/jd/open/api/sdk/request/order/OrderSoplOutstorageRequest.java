/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.order.OrderSoplOutstorageRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.order;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.order.OrderSoplOutstorageResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class OrderSoplOutstorageRequest implements JdRequest<OrderSoplOutstorageResponse> {

	private String orderId;
	private String packageNum;
	private String sendType;
	private String tradeNo;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setPackageNum(String packageNum) {
		this.packageNum = packageNum;
	}

	public void setSendType(String sendType) {
		this.sendType = sendType;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	@Override
	public Class<OrderSoplOutstorageResponse> getResponseClass() {
		return OrderSoplOutstorageResponse.class;
	}
}
