package com.ec.api;

/**
 * Base of every response: the error fields that the adapters and parsers fill, and the raw
 * platform answer in body.
 */
public abstract class CloudShopsResponse extends CloudShopsObject {

	private static final long serialVersionUID = 5014379382152763214L;

	private String errorCode;

	private String msg;

	private String subCode;

	private String subMsg;

	private String body;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getSubMsg() {
		return subMsg;
	}

	public void setSubMsg(String subMsg) {
		this.subMsg = subMsg;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Success when neither an error code nor a sub code was set.
	 */
	public boolean isSuccess() {
		return (errorCode == null || errorCode.length() == 0) && (subCode == null || subCode.length() == 0);
	}

}
