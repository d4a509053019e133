/*
 * Generic wrapper that holds one typed response, null until setResponse is called.
 */
package com.ec.api;

public class CloudShopsApiResponse<C extends CloudShopsResponse> {
	
	private C response;

	public C getResponse() {
		return response;
	}

	public void setResponse(C response) {
		this.response = response;
	}
	
	

}
