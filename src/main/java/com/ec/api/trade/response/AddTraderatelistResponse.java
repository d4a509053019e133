/*
 * Response for adding or saving trade ratings in a batch. It holds one TradeRate, read and written
 * through plain accessors, on top of CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.trade.domain.TradeRate;

/**
 * 批量添加/保存交易评价response
 *
 */
public class AddTraderatelistResponse extends CloudShopsResponse {
	/**  serialVersionUID */
	private static final long serialVersionUID = 3370622591324842948L;
	
	private TradeRate tradeRate;

	public TradeRate getTradeRate() {
		return tradeRate;
	}

	public void setTradeRate(TradeRate tradeRate) {
		this.tradeRate = tradeRate;
	}
}
