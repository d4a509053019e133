/* Stand-in for the Taobao SDK's com.taobao.api.request.ItemcatsGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItemcatsGetResponse;

/**
 * The setters only store values that nothing here reads; the SDK sends them as request parameters.
 */
public class ItemcatsGetRequest implements TaobaoRequest<ItemcatsGetResponse> {

	private String fields;
	private String cids;
	private Long parentCid;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setCids(String cids) {
		this.cids = cids;
	}

	public void setParentCid(Long parentCid) {
		this.parentCid = parentCid;
	}

	public Class<ItemcatsGetResponse> getResponseClass() {
		return ItemcatsGetResponse.class;
	}
}
