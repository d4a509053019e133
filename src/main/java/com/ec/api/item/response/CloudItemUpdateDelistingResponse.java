/*
 * Wraps the Item returned after delisting, carrying the item id and the time of the change.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Item;

/**
 * 下架的结果: 商品id与修改时间.
 */
public class CloudItemUpdateDelistingResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -4030965822541441851L;

	private Item item;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

}
