/*
 * Holds the list of Sku entries of one item as returned by a lookup, which is null when the reply
 * set none.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Sku;

import java.util.List;

/**
 * 商品的 SKU 列表.
 */
public class CloudItemSkusGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 8233710493907266224L;

	private List<Sku> skus;

	public List<Sku> getSkus() {
		return skus;
	}

	public void setSkus(List<Sku> skus) {
		this.skus = skus;
	}

}
