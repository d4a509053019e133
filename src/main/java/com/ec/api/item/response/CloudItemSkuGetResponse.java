/*
 * Wraps the single Sku returned by a SKU lookup, which is null when none was set.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Sku;

/**
 * 单个 SKU.
 */
public class CloudItemSkuGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -8744979108675301362L;

	private Sku sku;

	public Sku getSku() {
		return sku;
	}

	public void setSku(Sku sku) {
		this.sku = sku;
	}

}
