/* Stand-in for the Yihaodian SDK's com.yhd.object.ErrDetailInfoList: only the members this project calls. */
package com.yhd.object;

import java.io.Serializable;
import java.util.List;

public class ErrDetailInfoList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<ErrDetailInfo> errDetailInfo;

	public List<ErrDetailInfo> getErrDetailInfo() {
		return errDetailInfo;
	}

	public void setErrDetailInfo(List<ErrDetailInfo> errDetailInfo) {
		this.errDetailInfo = errDetailInfo;
	}
}
