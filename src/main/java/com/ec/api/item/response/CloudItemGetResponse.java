/*
 * Wraps the single Item returned by an item lookup, which is null when none was set.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Item;

/**
 * 单个商品.
 */
public class CloudItemGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 7296476020707881489L;

	private Item item;

	public Item getItem() {
		return item;
	}

	public void setItem(Item item) {
		this.item = item;
	}

}
