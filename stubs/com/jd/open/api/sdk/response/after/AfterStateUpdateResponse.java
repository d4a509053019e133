/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.after.AfterStateUpdateResponse: only the members this project calls. */
package com.jd.open.api.sdk.response.after;

import com.jd.open.api.sdk.response.AbstractResponse;

public class AfterStateUpdateResponse extends AbstractResponse {

	private String returnId;
	private String modified;
	private String venderId;

	public String getReturnId() {
		return returnId;
	}

	public String getModified() {
		return modified;
	}

	public String getVenderId() {
		return venderId;
	}
}
