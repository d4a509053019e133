/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareSkuPriceUpdateRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareSkuPriceUpdateResponse;

/**
 * Values set here are never read; the Jingdong SDK sends them.
 */
public class WareSkuPriceUpdateRequest implements JdRequest<WareSkuPriceUpdateResponse> {

	private String skuId;
	private String price;
	private String tradeNo;

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	@Override
	public Class<WareSkuPriceUpdateResponse> getResponseClass() {
		return WareSkuPriceUpdateResponse.class;
	}
}
