/*
 * Answer to the after-sale search. It holds one page of ReturnInfo records with the total count
 * and whether another page follows, on top of the fields of CloudShopsResponse.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.trade.domain.ReturnInfo;

import java.util.List;

/**
 * 查询退换货 response
 */
public class AfterSearchResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 61349095215919798L;

	/** 总条数 */
	private Integer totalNum;

	/** 是否还有下一页 */
	private boolean hasNext;

	/**
	 * Stays null until setReturnInfo is called.
	 */
	private List<ReturnInfo> returnInfo;

	public Integer getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	/**
	 * A primitive, so it reads false when the answer never set it.
	 */
	public boolean isHasNext() {
		return hasNext;
	}

	public void setHasNext(boolean hasNext) {
		this.hasNext = hasNext;
	}

	public List<ReturnInfo> getReturnInfo() {
		return returnInfo;
	}

	public void setReturnInfo(List<ReturnInfo> returnInfo) {
		this.returnInfo = returnInfo;
	}

}
