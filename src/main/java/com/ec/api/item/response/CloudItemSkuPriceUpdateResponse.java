/*
 * Wraps the Sku returned after a SKU price change, carrying its id and the time of the change.
 */
package com.ec.api.item.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.item.domain.Sku;

/**
 * 修改 SKU 价格的结果: SKU id与修改时间.
 */
public class CloudItemSkuPriceUpdateResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 656602897875140520L;

	private Sku sku;

	public Sku getSku() {
		return sku;
	}

	public void setSku(Sku sku) {
		this.sku = sku;
	}

}
