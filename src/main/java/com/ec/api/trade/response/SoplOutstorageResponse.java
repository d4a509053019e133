/*
 * Response to an outbound shipment request; it declares only a serialVersionUID.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 出货请求
 * 
 *
 */
public class SoplOutstorageResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -1506862420452041327L;
}
