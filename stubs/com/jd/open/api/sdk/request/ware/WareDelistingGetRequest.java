/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareDelistingGetRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareDelistingGetResponse;

/**
 * Values set here are never read, unlike the Jingdong SDK, which sends them with the call.
 */
public class WareDelistingGetRequest implements JdRequest<WareDelistingGetResponse> {

	private String page;
	private String pageSize;
	private String startModified;
	private String endModified;
	private String fields;

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageSize(String pageSize) {
		this.pageSize = pageSize;
	}

	public void setStartModified(String startModified) {
		this.startModified = startModified;
	}

	public void setEndModified(String endModified) {
		this.endModified = endModified;
	}

	public void setFields(String fields) {
		this.fields = fields;
	}

	@Override
	public Class<WareDelistingGetResponse> getResponseClass() {
		return WareDelistingGetResponse.class;
	}
}
