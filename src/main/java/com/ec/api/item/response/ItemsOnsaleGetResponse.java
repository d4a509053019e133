/*
 * Carries one page of on-sale items from a list reply, with the total count across all pages, a
 * flag for a further page, and a channelId. The channelId has no counterpart in the other list
 * responses here. The fields are filled through the setters and read back unchanged.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Item;

import java.util.List;

/**
 * 在售商品列表.
 */
public class ItemsOnsaleGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -5503237318676095954L;

	private Long totalResults;

	/** 是否有下一页 */
	private Boolean hasNext;

	private List<Item> items;

	/**
	 * Lets the caller keep track of which channel a page came from; nothing in this class sets it
	 * apart from its setter.
	 */
	private String channelId;

	public Long getTotalResults() {
		return totalResults;
	}

	public void setTotalResults(Long totalResults) {
		this.totalResults = totalResults;
	}

	/**
	 * A Boolean wrapper, so a null value unboxed in a condition throws NullPointerException.
	 */
	public Boolean getHasNext() {
		return hasNext;
	}

	public void setHasNext(Boolean hasNext) {
		this.hasNext = hasNext;
	}

	public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

}
