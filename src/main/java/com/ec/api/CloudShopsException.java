package com.ec.api;

/**
 * Error raised by the library; its message reads "errCode:errMsg", so the code reaches callers
 * that keep only the message.
 */
public class CloudShopsException extends Exception {

	private static final long serialVersionUID = -2375928471923071843L;

	private String errCode;

	private String errMsg;

	public CloudShopsException(String errCode, String errMsg) {
		super(errCode + ":" + errMsg);
		this.errCode = errCode;
		this.errMsg = errMsg;
	}

	public CloudShopsException(Throwable cause) {
		super(cause);
	}

	public String getErrCode() {
		return errCode;
	}

	public String getErrMsg() {
		return errMsg;
	}

}
