/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.after.AfterSearchRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.after;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.after.AfterSearchResponse;

/**
 * Setters only; the SDK request also has getters and getApiMethod.
 */
public class AfterSearchRequest implements JdRequest<AfterSearchResponse> {

	private String page;
	private String pageSize;
	private String selectFields;

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setSelectFields(String selectFields) {
		this.selectFields = selectFields;
	}

	@Override
	public Class<AfterSearchResponse> getResponseClass() {
		return AfterSearchResponse.class;
	}
}
