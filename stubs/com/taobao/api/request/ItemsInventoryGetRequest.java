/* Stand-in for the Taobao SDK's com.taobao.api.request.ItemsInventoryGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItemsInventoryGetResponse;

/**
 * The page and field setters only store values that nothing here reads; the SDK sends them as
 * request parameters.
 */
public class ItemsInventoryGetRequest implements TaobaoRequest<ItemsInventoryGetResponse> {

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

	public Class<ItemsInventoryGetResponse> getResponseClass() {
		return ItemsInventoryGetResponse.class;
	}
}
