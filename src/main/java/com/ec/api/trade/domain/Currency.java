/*
 * Adds no fields or methods to CloudShopsObject beyond its serialVersionUID.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 金额
 */
public class Currency extends CloudShopsObject {

	private static final long serialVersionUID = -5850004932020109374L;

}
