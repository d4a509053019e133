/*
 * Wraps the Item returned after listing, carrying the item id and the time of the change.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Item;

/**
 * 上架的结果: 商品id与修改时间.
 */
public class CloudItemUpdateListingResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 1616885120176971814L;

	private Item item;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

}
