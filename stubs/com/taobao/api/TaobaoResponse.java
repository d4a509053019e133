/* Stand-in for the Taobao SDK's com.taobao.api.TaobaoResponse: only the members this project calls. */
package com.taobao.api;

/**
 * Base of every Taobao answer: the error fields and the raw JSON text of the answer.
 */
public abstract class TaobaoResponse {

	private String errorCode;
	private String msg;
	private String subCode;
	private String subMsg;
	private String body;

	public String getErrorCode() {
		return errorCode;
	}

	public String getMsg() {
		return msg;
	}

	public String getSubCode() {
		return subCode;
	}

	public String getSubMsg() {
		return subMsg;
	}

	public String getBody() {
		return body;
	}

	void setBody(String body) {
		this.body = body;
	}

	/**
	 * True when the answer carries no error code.
	 */
	public boolean isSuccess() {
		return errorCode == null || errorCode.isEmpty();
	}
}
