/*
 * CloudShopsException subtype for failed request checks, built from an error code and a message.
 */
package com.ec.api;

public class CloudShopsRuleException extends CloudShopsException {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -8947645107671380610L;

	public CloudShopsRuleException(String errCode, String errMsg) {
		super(errCode, errMsg);
	}

}
