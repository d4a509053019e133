/*
 * Holds a response payload of CloudItemCat entries and a last-modified date on top of
 * CloudShopsResponse. The list is kept by reference, so changes made to it after setItemCats show
 * through getItemCats.
 */
package com.ec.api.itemcats.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.itemcats.domain.CloudItemCat;

import java.util.Date;
import java.util.List;

public class CloudShopItemcatsGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 2705600594461382931L;
	
	private List<CloudItemCat> itemCats;
	
	private Date lastModified;
	
	public void setItemCats(List<CloudItemCat> itemCats) {
		this.itemCats = itemCats;
	}
	
	public List<CloudItemCat> getItemCats() {
		return itemCats;
	}
	
	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}
	
	public Date getLastModified() {
		return lastModified;
	}

}
