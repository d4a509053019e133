/*
 * Answer to the sold-trades search, holding a page of Trade objects, the total record count and
 * whether more pages follow.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.trade.domain.Trade;

import java.util.List;

/**
 * 查询卖出的交易 response
 */
public class TradesSoldGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 3744165331291130836L;

	/** 总记录数 */
	private Long totalResults;

	/** 是否还有下一页 */
	private boolean hasNext;

	/**
	 * Stays null when the call fails, as JingdongErrorTest checks.
	 */
	private List<Trade> trades;

	public Long getTotalResults() {
		return totalResults;
	}

	public void setTotalResults(Long totalResults) {
		this.totalResults = totalResults;
	}

	/**
	 * Primitive, so it is false unless set.
	 */
	public boolean isHasNext() {
		return hasNext;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public List<Trade> getTrades() {
		return trades;
	}

	public void setTrades(List<Trade> trades) {
		this.trades = trades;
	}

}
