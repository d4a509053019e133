/* Stand-in for the Taobao SDK's com.taobao.api.domain.SellerAuthorize: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;
import java.util.List;

public class SellerAuthorize implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ItemCat> itemCats;
	private List<Brand> brands;

	public List<ItemCat> getItemCats() {
		return itemCats;
	}

	public List<Brand> getBrands() {
		return brands;
	}
}
