/* Stand-in for the Taobao SDK's com.taobao.api.response.RefundsReceiveGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Refund;
import java.util.List;

public class RefundsReceiveGetResponse extends TaobaoResponse {

	private Long totalResults;
	private List<Refund> refunds;

	public Long getTotalResults() {
		return totalResults;
	}

	public List<Refund> getRefunds() {
		return refunds;
	}
}
