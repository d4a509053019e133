/*
 * Answer to a waybill number change, holding the order's id and its modified value as text beside
 * the fields of CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 修改运单号 response
 */
public class CloudsUpdateOrderWaybillRespose extends CloudShopsResponse {

	private static final long serialVersionUID = -3228899198580240614L;

	private String orderId;

	private String modified;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String modified) {
		this.modified = modified;
	}

}
