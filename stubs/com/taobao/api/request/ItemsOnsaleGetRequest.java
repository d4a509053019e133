/* Stand-in for the Taobao SDK's com.taobao.api.request.ItemsOnsaleGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItemsOnsaleGetResponse;

/**
 * The page and field setters only store values that nothing here reads; the SDK sends them as
 * request parameters.
 */
public class ItemsOnsaleGetRequest implements TaobaoRequest<ItemsOnsaleGetResponse> {

	private String fields;
	private Long pageNo;
	private Long pageSize;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setPageNo(Long pageNo) {
		this.pageNo = pageNo;
	}

	public void setPageSize(Long pageSize) {
		this.pageSize = pageSize;
	}

	public Class<ItemsOnsaleGetResponse> getResponseClass() {
		return ItemsOnsaleGetResponse.class;
	}
}
