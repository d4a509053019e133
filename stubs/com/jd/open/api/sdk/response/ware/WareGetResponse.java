/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.ware.WareGetResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.ware;

import com.jd.open.api.sdk.domain.ware.Ware;
import com.jd.open.api.sdk.response.AbstractResponse;

public class WareGetResponse extends AbstractResponse {

	private Ware ware;

	public Ware getWare() {
		return ware;
	}
}
