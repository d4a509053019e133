/*
 * Adds no fields or methods to CloudShopsObject beyond its serialVersionUID.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 配货单
 */
public class FulfillmentOrder extends CloudShopsObject {

	private static final long serialVersionUID = -2499871914373170816L;

}
