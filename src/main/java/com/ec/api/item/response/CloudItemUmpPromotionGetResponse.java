/*
 * Declares no fields of its own, so a reply mapped onto it keeps only what the parent class holds.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;

/**
 * 商品优惠.
 */
public class CloudItemUmpPromotionGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 2944023984763806135L;

}
