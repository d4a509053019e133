/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareUpdateDelistingRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareUpdateDelistingResponse;

public class WareUpdateDelistingRequest implements JdRequest<WareUpdateDelistingResponse> {

	private String wareId;

	public void setWareId(String wareId) {
		this.wareId = wareId;
	}

	@Override
	public Class<WareUpdateDelistingResponse> getResponseClass() {
		return WareUpdateDelistingResponse.class;
	}
}
