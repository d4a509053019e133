/* Stand-in for the Taobao SDK's com.taobao.api.domain.Sku: only the members this project calls. */
package com.taobao.api.domain;

import java.io.Serializable;

/**
 * Getters only, unlike the SDK class's setters, so fields stay null unless filled by reflection.
 */
public class Sku implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long skuId;
	private Long numIid;
	private String outerId;
	private String properties;
	private Long quantity;
	private String price;
	private String status;
	private String created;
	private String modified;

	public Long getSkuId() {
		return skuId;
	}

	public Long getNumIid() {
		return numIid;
	}

	public String getOuterId() {
		return outerId;
	}

	public String getProperties() {
		return properties;
	}

	public Long getQuantity() {
		return quantity;
	}

	public String getPrice() {
		return price;
	}

	public String getStatus() {
		return status;
	}

	public String getCreated() {
		return created;
	}

	public String getModified() {
		return modified;
	}
}
