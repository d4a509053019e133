/* Stand-in for the Yihaodian SDK's com.yhd.object.ErrDetailInfo: only the members this project calls. */
package com.yhd.object;

import java.io.Serializable;

public class ErrDetailInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorCode;
	private String errorDes;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDes() {
		return errorDes;
	}

	public void setErrorDes(String errorDes) {
		this.errorDes = errorDes;
	}
}
