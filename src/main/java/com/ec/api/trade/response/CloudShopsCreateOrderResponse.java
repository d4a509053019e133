/*
 * Response to creating an order; it adds no fields to CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 创建订单response
 *
 */
public class CloudShopsCreateOrderResponse extends CloudShopsResponse {
	private static final long serialVersionUID = 8328509195319965020L;
}
