/*
 * Carries the category list reply: the CloudItemCat list, two paging flags and a last-modified
 * date, each stored and returned unchanged.
 */
package com.ec.api.itemcats.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.itemcats.domain.CloudItemCat;

import java.util.Date;
import java.util.List;

/**
 * 类目列表.
 */
public class CloudItemcatsGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -621870644437807779L;

	private List<CloudItemCat> itemCats;

	/** 是否有下一页 */
	private Boolean hasNext;

	/** 是否最后一页 */
	private Boolean last;

	private Date lastModified;

	public List<CloudItemCat> getItemCats() {
		return itemCats;
	}

	/**
	 * Stores the caller's list itself, so later edits to that list show through getItemCats.
	 */
	public void setItemCats(List<CloudItemCat> itemCats) {
		this.itemCats = itemCats;
	}

	/**
	 * Boolean wrapper that is null when the reply left it unset; unboxing it in an if would throw
	 * NullPointerException.
	 */
	public Boolean getHasNext() {
		return hasNext;
	}

	public void setHasNext(Boolean hasNext) {
		this.hasNext = hasNext;
	}

	public Boolean getLast() {
		return last;
	}

	public void setLast(Boolean last) {
		this.last = last;
	}

	public Date getLastModified() {
		return lastModified;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

}
