/*
 * Shipment answer that adds nothing to the fields of CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 订单发货 response
 */
public class TradeUpdateStateResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 5531341966092222520L;

}
