/* Stand-in for the Taobao SDK's com.taobao.api.response.RefundGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Refund;

public class RefundGetResponse extends TaobaoResponse {

	private Refund refund;

	public Refund getRefund() {
		return refund;
	}
}
