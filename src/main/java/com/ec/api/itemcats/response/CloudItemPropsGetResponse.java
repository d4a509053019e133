/*
 * Carries a response payload on top of the shared CloudShopsResponse base: a list of CloudItemProp
 * entries and a last-modified date. Both are set and read through plain accessors, and each stays
 * null until its setter runs.
 */
package com.ec.api.itemcats.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.itemcats.domain.CloudItemProp;

import java.util.Date;
import java.util.List;

public class CloudItemPropsGetResponse extends CloudShopsResponse {
	
	private static final long serialVersionUID = 7233445023268985671L;

	private List<CloudItemProp> itemProps;	/*对象集*/
	
	private Date lastModified;
	
	public void setItemProps(List<CloudItemProp> itemProps) {
		this.itemProps = itemProps;
	}

	public List<CloudItemProp> getItemProps() {
		return itemProps;
	}

	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}

	public Date getLastModified() {
		return lastModified;
	}

}
