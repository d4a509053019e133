/* Stand-in for the Taobao SDK's com.taobao.api.request.ItemGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItemGetResponse;

public class ItemGetRequest implements TaobaoRequest<ItemGetResponse> {

	private String fields;
	private Long numIid;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setNumIid(Long numIid) {
		this.numIid = numIid;
	}

	public Class<ItemGetResponse> getResponseClass() {
		return ItemGetResponse.class;
	}
}
