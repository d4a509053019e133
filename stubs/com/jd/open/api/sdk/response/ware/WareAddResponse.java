/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.ware.WareAddResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.ware;

import com.jd.open.api.sdk.response.AbstractResponse;

public class WareAddResponse extends AbstractResponse {

	private Long wareId;

	public Long getWareId() {
		return wareId;
	}
}
