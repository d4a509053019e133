/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.response.AbstractResponse: only the members this project calls. */
package com.jd.open.api.sdk.response;

/**
 * Common part of every Jingdong answer: code "0" means success; otherwise zhDesc and enDesc
 * describe the error. msg is the answer's raw JSON text.
 */
public abstract class AbstractResponse {

	private String code;
	private String zhDesc;
	private String enDesc;
	private String msg;

	public String getCode() {
		return code;
	}

	public String getZhDesc() {
		return zhDesc;
	}

	public String getEnDesc() {
		return enDesc;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
