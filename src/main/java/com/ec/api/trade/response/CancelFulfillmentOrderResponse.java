/*
 * Response to cancelling a fulfillment order; it adds no fields to CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 取消配货单response
 *
 */
public class CancelFulfillmentOrderResponse extends CloudShopsResponse {
	private static final long serialVersionUID = 6745639727140931491L;
}
