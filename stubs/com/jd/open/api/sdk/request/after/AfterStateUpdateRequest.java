/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.after.AfterStateUpdateRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.after;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.after.AfterStateUpdateResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class AfterStateUpdateRequest implements JdRequest<AfterStateUpdateResponse> {

	private String returnId;
	private String tradeNo;

	public void setReturnId(String returnId) {
		this.returnId = returnId;
	}

	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}

	@Override
	public Class<AfterStateUpdateResponse> getResponseClass() {
		return AfterStateUpdateResponse.class;
	}
}
