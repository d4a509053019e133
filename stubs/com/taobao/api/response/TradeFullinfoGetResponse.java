/* Stand-in for the Taobao SDK's com.taobao.api.response.TradeFullinfoGetResponse: only the members this project calls. */
package com.taobao.api.response;

import com.taobao.api.TaobaoResponse;
import com.taobao.api.domain.Trade;

public class TradeFullinfoGetResponse extends TaobaoResponse {

	private Trade trade;

	public Trade getTrade() {
		return trade;
	}
}
