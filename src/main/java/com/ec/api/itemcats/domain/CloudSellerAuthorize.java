/*
 * Pairs the categories and the brands a seller is authorised for, as two lists filled through the
 * setters. Nothing in this class links a category to a brand.
 */
package com.ec.api.itemcats.domain;

import com.ec.api.CloudShopsObject;
import com.ec.api.item.domain.CloudBrand;

import java.util.List;

/**
 * 卖家授权的类目与品牌.
 */
public class CloudSellerAuthorize extends CloudShopsObject {

	private static final long serialVersionUID = -5755238826375263293L;

	private List<CloudItemCat> itemCats;

	private List<CloudBrand> brands;

	public List<CloudItemCat> getItemCats() {
		return itemCats;
	}

	public void setItemCats(List<CloudItemCat> itemCats) {
		this.itemCats = itemCats;
	}

	public List<CloudBrand> getBrands() {
		return brands;
	}

	/**
	 * Keeps the caller's list object itself; it may be null or empty.
	 */
	public void setBrands(List<CloudBrand> brands) {
		this.brands = brands;
	}

}
