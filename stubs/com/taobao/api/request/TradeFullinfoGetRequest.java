/* Stand-in for the Taobao SDK's com.taobao.api.request.TradeFullinfoGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.TradeFullinfoGetResponse;

public class TradeFullinfoGetRequest implements TaobaoRequest<TradeFullinfoGetResponse> {

	private String fields;
	private Long tid;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setTid(Long tid) {
		this.tid = tid;
	}

	public Class<TradeFullinfoGetResponse> getResponseClass() {
		return TradeFullinfoGetResponse.class;
	}
}
