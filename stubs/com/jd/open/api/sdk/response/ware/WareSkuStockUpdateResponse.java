/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.ware.WareSkuStockUpdateResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.ware;

import com.jd.open.api.sdk.response.AbstractResponse;

public class WareSkuStockUpdateResponse extends AbstractResponse {

	private String skuId;
	private String modified;

	public String getSkuId() {
		return skuId;
	}

	public String getModified() {
		return modified;
	}
}
