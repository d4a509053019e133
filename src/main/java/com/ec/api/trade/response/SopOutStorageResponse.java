/*
 * Response to an outbound shipment; it adds no fields to CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 出货
 *
 */
public class SopOutStorageResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 8427171817596809376L;

}
