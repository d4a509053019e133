/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareSkuStockUpdateRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareSkuStockUpdateResponse;

/**
 * Values set here are never read; the Jingdong SDK sends them.
 */
public class WareSkuStockUpdateRequest implements JdRequest<WareSkuStockUpdateResponse> {

	private String skuId;
	private String outerId;
	private String quantity;

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	@Override
	public Class<WareSkuStockUpdateResponse> getResponseClass() {
		return WareSkuStockUpdateResponse.class;
	}
}
