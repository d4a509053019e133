/* Stand-in for the Taobao SDK's com.taobao.api.ApiException: only the members this project calls. */
package com.taobao.api;

/**
 * A Taobao call that got no answer, with the error code and message.
 */
public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errCode;

	public ApiException(String errCode, String errMsg) {
		super(errMsg);
		this.errCode = errCode;
	}

	public ApiException(Throwable cause) {
		super(cause);
	}

	public String getErrCode() {
		return errCode;
	}
}
