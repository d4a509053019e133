/* Stand-in for the Taobao SDK's com.taobao.api.request.ItempropsGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItempropsGetResponse;

/**
 * The setters only store values that nothing here reads; the SDK sends them as request parameters.
 */
public class ItempropsGetRequest implements TaobaoRequest<ItempropsGetResponse> {

	private String fields;
	private String childPath;
	private Long cid;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setCid(Long cid) {
		this.cid = cid;
	}

	public void setChildPath(String childPath) {
		this.childPath = childPath;
	}

	public Class<ItempropsGetResponse> getResponseClass() {
		return ItempropsGetResponse.class;
	}
}
