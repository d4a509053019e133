/* Stand-in for the Taobao SDK's com.taobao.api.request.RefundGetRequest: only the members this project calls. */
package com.taobao.api.request;

import com.taobao.api.TaobaoRequest;
import com.taobao.api.response.RefundGetResponse;

public class RefundGetRequest implements TaobaoRequest<RefundGetResponse> {

	private String fields;
	private Long refundId;

	public void setFields(String fields) {
		this.fields = fields;
	}

	public void setRefundId(Long refundId) {
		this.refundId = refundId;
	}

	public Class<RefundGetResponse> getResponseClass() {
		return RefundGetResponse.class;
	}
}
