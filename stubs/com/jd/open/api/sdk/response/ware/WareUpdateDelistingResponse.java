/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.ware.WareUpdateDelistingResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.ware;

import com.jd.open.api.sdk.response.AbstractResponse;

public class WareUpdateDelistingResponse extends AbstractResponse {

	private Long wareId;
	private String modified;

	public Long getWareId() {
		return wareId;
	}

	public String getModified() {
		return modified;
	}
}
