/*
 * Wraps the single Sku returned after a SKU is added; callers read the new SKU's id from it.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Sku;

/**
 * 新增 SKU 的结果: SKU id.
 */
public class CloudItemSkuAddResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -8517108020739357327L;

	private Sku sku;

	public Sku getSku() {
		return sku;
	}

	public void setSku(Sku sku) {
		this.sku = sku;
	}

}
