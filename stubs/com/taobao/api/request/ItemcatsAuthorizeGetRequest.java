/* Stand-in for the Taobao SDK's com.taobao.api.request.ItemcatsAuthorizeGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItemcatsAuthorizeGetResponse;

public class ItemcatsAuthorizeGetRequest implements TaobaoRequest<ItemcatsAuthorizeGetResponse> {

	private String fields;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public Class<ItemcatsAuthorizeGetResponse> getResponseClass() {
		return ItemcatsAuthorizeGetResponse.class;
	}
}
