/*
 * Response to a port outbound shipment request; it adds no fields to CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 口岸出货请求
 *
 */
public class LBPOutStorageResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -3105575506983582712L;

}
