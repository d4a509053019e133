/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareSkuAddRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareSkuAddResponse;

/**
 * Values set here are never read; the Jingdong SDK sends them with the call.
 */
public class WareSkuAddRequest implements JdRequest<WareSkuAddResponse> {

	private String wareId;
	private String attributes;
	private String jdPrice;
	private String stockNum;
	private String tradeNo;

	public void setWareId(String wareId) {
		this.wareId = wareId;
	}

	public void setAttributes(String attributes) {
		this.attributes = attributes;
	}

	public void setJdPrice(String jdPrice) {
		this.jdPrice = jdPrice;
	}

	public void setStockNum(String stockNum) {
		this.stockNum = stockNum;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	@Override
	public Class<WareSkuAddResponse> getResponseClass() {
		return WareSkuAddResponse.class;
	}
}
