/*
 * Holds one product image: its id, its URL text and its creation time, stored as given.
 */
package com.ec.api.item.domain;

import com.ec.api.CloudShopsObject;

import java.util.Date;

/**
 * 商品图片.
 */
public class ItemImg extends CloudShopsObject {

	private static final long serialVersionUID = 2377543084113973666L;

	private Long id;

	private String url;

	/**
	 * A mutable Date kept by reference, so changing it after setCreated also changes this image's
	 * time.
	 */
	private Date created;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

}
