/*
 * Serializable trade rating with no fields beyond those of CloudShopsObject.
 */
package com.ec.api.trade.domain;

import com.ec.api.CloudShopsObject;

/**
 * 交易评价
 */
public class TradeRate extends CloudShopsObject {

	private static final long serialVersionUID = -4632453742838534874L;

}
