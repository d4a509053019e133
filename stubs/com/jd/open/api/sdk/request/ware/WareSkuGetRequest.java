/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareSkuGetRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareSkuGetResponse;

public class WareSkuGetRequest implements JdRequest<WareSkuGetResponse> {

	private String skuId;
	private String fields;

	public void setSkuId(String skuId) {
		this.skuId = skuId;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	@Override
	public Class<WareSkuGetResponse> getResponseClass() {
		return WareSkuGetResponse.class;
	}
}
