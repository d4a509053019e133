/*
 * Response to an after-sale order status update, carrying the return id, the vendor id and a
 * modification value kept as an unparsed String. The fields are only stored and read; nothing here
 * validates them or derives one from another.
 */
package com.ec.api.trade.response;

import com.ec.api.CloudShopsResponse;

/**
 * 修改售后单状态 response
 *
 */
public class AfterStateUpdateResponse extends CloudShopsResponse {
	/**  serialVersionUID */
	private static final long serialVersionUID = 2677263237840750794L;
	private String returnId;
	private Long venderId;
	private String modified;
	
	public String getReturnId() {
		return returnId;
	}
	public void setReturnId(String returnId) {
		this.returnId = returnId;
	}
	public Long getVenderId() {
		return venderId;
	}
	public void setVenderId(Long venderId) {
		this.venderId = venderId;
	}
	
	public String getModified() {
		return modified;
	}
	public void setModified(String modified) {
		this.modified = modified;
	}
	
}
