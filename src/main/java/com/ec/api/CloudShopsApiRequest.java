/*
 * Generic wrapper that holds one CloudShopsRequest, whose type parameter fixes the response type;
 * it stays null until set.
 */
package com.ec.api;

public class CloudShopsApiRequest<C extends CloudShopsResponse> {
	
	private CloudShopsRequest<C> cloudShopsRequest;

	public CloudShopsRequest<C> getCloudShopsRequest() {
		return cloudShopsRequest;
	}

	public void setCloudShopsRequest(CloudShopsRequest<C> cloudShopsRequest) {
		this.cloudShopsRequest = cloudShopsRequest;
	}
	
	

}
