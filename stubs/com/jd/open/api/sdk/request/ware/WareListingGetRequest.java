/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.request.ware.WareListingGetRequest: only the members this project calls. */
package com.jd.open.api.sdk.request.ware;

import com.jd.open.api.sdk.request.JdRequest;
import com.jd.open.api.sdk.response.ware.WareListingGetResponse;

/**
 * Values set here are never read; the Jingdong SDK sends them with the call.
 */
public class WareListingGetRequest implements JdRequest<WareListingGetResponse> {

	private String page;
	private String pageSize;
	private String startModified;
	private String endModified;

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

	@Override
	public Class<WareListingGetResponse> getResponseClass() {
		return WareListingGetResponse.class;
	}
}
