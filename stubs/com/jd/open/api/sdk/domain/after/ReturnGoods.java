/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.after.ReturnGoods: only the members this project calls. */
package com.jd.open.api.sdk.domain.after;

import java.io.Serializable;
import java.util.List;

public class ReturnGoods implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer totalNum;
	private List<ReturnInfo> returnInfos;

	public Integer getTotalNum() {
		return totalNum;
	}

	public List<ReturnInfo> getReturnInfos() {
		return returnInfos;
	}
}
