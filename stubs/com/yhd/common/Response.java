/* Stand-in for the Yihaodian SDK's com.yhd.common.Response: only the members this project calls. */
package com.yhd.common;

import com.yhd.object.ErrDetailInfoList;

/**
 * Base of the Yihaodian API answers: an error count of 0 means success, else errInfoList tells why.
 */
public abstract class Response {

	private Integer errorCount;
	private ErrDetailInfoList errInfoList;
	private Integer totalCount;
	private int updateCount;

	public Integer getErrorCount() {
		return errorCount;
	}

	public void setErrorCount(Integer errorCount) {
		this.errorCount = errorCount;
	}

	public ErrDetailInfoList getErrInfoList() {
		return errInfoList;
	}

	public void setErrInfoList(ErrDetailInfoList errInfoList) {
		this.errInfoList = errInfoList;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public int getUpdateCount() {
		return updateCount;
	}
}
