/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareUpdateListingRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareUpdateListingResponse;

public class WareUpdateListingRequest implements JdRequest<WareUpdateListingResponse> {

	private String wareId;

	public void setWareId(String wareId) {
		this.wareId = wareId;
	}

	@Override
	public Class<WareUpdateListingResponse> getResponseClass() {
		return WareUpdateListingResponse.class;
	}
}
