/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.JdException: only the members this project calls. */
package com.jd.open.api.sdk;

/**
 * A failed Jingdong call, with the error code and message it came back with.
 */
public class JdException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String errCode;
	private final String errMsg;

	public JdException(String errCode, String errMsg, Throwable cause) {
		super(errMsg, cause);
		this.errCode = errCode;
		this.errMsg = errMsg;
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}
}
