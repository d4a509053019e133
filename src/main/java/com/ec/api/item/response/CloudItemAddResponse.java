/*
 * Wraps the single Item returned after an item is added; callers read the new item's id from it.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Item;

/**
 * 新增商品的结果: 商品id.
 */
public class CloudItemAddResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -422913109944045849L;

	private Item item;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

}
