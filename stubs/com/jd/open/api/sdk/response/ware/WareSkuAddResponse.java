/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.ware.WareSkuAddResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.ware;

import com.jd.open.api.sdk.response.AbstractResponse;

public class WareSkuAddResponse extends AbstractResponse {

	private String skuId;
	private String created;

	public String getSkuId() {
		return skuId;
	}

	public String getCreated() {
		return created;
	}
}
