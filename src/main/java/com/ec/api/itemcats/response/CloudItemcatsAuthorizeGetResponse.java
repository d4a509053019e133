/*
 * Holds a response payload of one CloudSellerAuthorize object and a last-modified date on top of
 * CloudShopsResponse. Each field is null until its setter runs, and each getter hands back the
 * stored reference.
 */
package com.ec.api.itemcats.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.itemcats.domain.CloudSellerAuthorize;

import java.util.Date;

public class CloudItemcatsAuthorizeGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = -9093476447759553279L;
	
	private CloudSellerAuthorize authorize;
	
	private Date lastModified;
	
	public CloudSellerAuthorize getAuthorize() {
		return authorize;
	}
	
	public void setAuthorize(CloudSellerAuthorize authorize) {
		this.authorize = authorize;
	}
	
	public Date getLastModified() {
		return lastModified;
	}
	
	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

}
