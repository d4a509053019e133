/* Stand-in for the Taobao SDK's com.taobao.api.request.ItemSkusGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItemSkusGetResponse;

public class ItemSkusGetRequest implements TaobaoRequest<ItemSkusGetResponse> {

	private String fields;
	private String numIids;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setNumIids(String numIids) {
		this.numIids = numIids;
	}

	public Class<ItemSkusGetResponse> getResponseClass() {
		return ItemSkusGetResponse.class;
	}
}
