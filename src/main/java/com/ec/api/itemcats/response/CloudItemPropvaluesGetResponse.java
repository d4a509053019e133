/*
 * Holds a response payload of CloudItemPropValue entries and a last-modified date on top of
 * CloudShopsResponse. The setters store the given references as they are and the getters return
 * them, so both stay null until set.
 */
package com.ec.api.itemcats.response;

import com.ec.api.CloudShopsResponse;
import com.ec.api.itemcats.domain.CloudItemPropValue;

import java.util.Date;
import java.util.List;

public class CloudItemPropvaluesGetResponse extends CloudShopsResponse {

	private static final long serialVersionUID = 4612521001190865203L;
	
	private Date lastModified;
	
	private List<CloudItemPropValue> propValues;
	
	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}
	
	public Date getLastModified() {
		return lastModified;
	}
	
	public void setPropValues(List<CloudItemPropValue> propValues) {
		this.propValues = propValues;
	}
	
	public List<CloudItemPropValue> getPropValues() {
		return propValues;
	}

}
