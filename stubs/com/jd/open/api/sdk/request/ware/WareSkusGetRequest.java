/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareSkusGetRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareSkusGetResponse;

public class WareSkusGetRequest implements JdRequest<WareSkusGetResponse> {

	private String wareIds;
	private String fields;

	public void setWareIds(String wareIds) {
		this.wareIds = wareIds;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	@Override
	public Class<WareSkusGetResponse> getResponseClass() {
		return WareSkusGetResponse.class;
	}
}
