/* Stand-in for the Taobao SDK's com.taobao.api.response.TradesSoldGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Trade;
import java.util.List;

public class TradesSoldGetResponse extends TaobaoResponse {

	private Long totalResults;
	private List<Trade> trades;

	public Long getTotalResults() {
		return totalResults;
	}

	public List<Trade> getTrades() {
		return trades;
	}
}
