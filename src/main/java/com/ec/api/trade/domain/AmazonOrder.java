/*
 * Adds no fields or methods to CloudShopsObject beyond its serialVersionUID.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 拆单回传的订单
 */
public class AmazonOrder extends CloudShopsObject {

	private static final long serialVersionUID = -7483928484470179113L;

}
