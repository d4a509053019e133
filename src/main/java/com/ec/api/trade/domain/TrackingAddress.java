/*
 * Adds no fields or methods to CloudShopsObject beyond its serialVersionUID.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 物流跟踪地址
 */
public class TrackingAddress extends CloudShopsObject {

	private static final long serialVersionUID = 7508705373202198289L;

}
