/*
 * Response carrying the single TradeRate returned when a trade rating is added or saved. It holds
 * no logic beyond that field's getter and setter.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.trade.domain.TradeRate;

/**
 * 添加/保存交易评价response
 *
 */
public class AddTraderateResponse extends CloudShopsResponse {
	/**  serialVersionUID */
	private static final long serialVersionUID = -7405097861922068966L;
	
	/** 交易评价*/
	private TradeRate trade_rate;

	public TradeRate getTrade_rate() {
		return trade_rate;
	}

	public void setTrade_rate(TradeRate trade_rate) {
		this.trade_rate = trade_rate;
	}
}
