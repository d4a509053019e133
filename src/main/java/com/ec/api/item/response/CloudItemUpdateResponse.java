/*
 * Wraps the Item returned after an item update, carrying the item id and the time of the change.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Item;

/**
 * 修改商品的结果: 商品id与修改时间.
 */
public class CloudItemUpdateResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 5982095443912009165L;

	private Item item;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

}
