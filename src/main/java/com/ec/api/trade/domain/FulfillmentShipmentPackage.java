/*
 * Adds no fields or methods to CloudShopsObject beyond its serialVersionUID.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 发货单包裹
 */
public class FulfillmentShipmentPackage extends CloudShopsObject {

	private static final long serialVersionUID = 2301679382797901025L;

}
