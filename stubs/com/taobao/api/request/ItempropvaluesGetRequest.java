/* Stand-in for the Taobao SDK's com.taobao.api.request.ItempropvaluesGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.ItempropvaluesGetResponse;

/**
 * The setters only store values that nothing here reads; the SDK sends them as request parameters.
 */
public class ItempropvaluesGetRequest implements TaobaoRequest<ItempropvaluesGetResponse> {

	private String fields;
	private Long cid;
	private String pvs;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setCid(Long cid) {
		this.cid = cid;
	}

	public void setPvs(String pvs) {
		this.pvs = pvs;
	}

	public Class<ItempropvaluesGetResponse> getResponseClass() {
		return ItempropvaluesGetResponse.class;
	}
}
