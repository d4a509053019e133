/*
 * Adds no fields or methods to CloudShopsObject beyond its serialVersionUID.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 发货单商品
 */
public class FulfillmentShipmentItem extends CloudShopsObject {

	private static final long serialVersionUID = 1552897711090115425L;

}
