/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareGetRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareGetResponse;

public class WareGetRequest implements JdRequest<WareGetResponse> {

	private String wareId;

	public void setWareId(String wareId) {
		this.wareId = wareId;
	}

	@Override
	public Class<WareGetResponse> getResponseClass() {
		return WareGetResponse.class;
	}
}
