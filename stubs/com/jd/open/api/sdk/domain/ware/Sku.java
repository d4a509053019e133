/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.ware.Sku: only the members this project calls. */
package com.jd.open.api.sdk.domain.ware;

import java.io.Serializable;

/**
 * Getters only; the SDK class also has setters.
 */
public class Sku implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long skuId;
	private Long wareId;
	private Long stockNum;
	private String status;
	private String attributes;
	private String jdPrice;
	private String costPrice;
	private String marketPrice;
	private String outerId;
	private String created;
	private String modified;

	public Long getSkuId() {
		return skuId;
	}

	public Long getWareId() {
		return wareId;
	}

	public Long getStockNum() {
		return stockNum;
	}

	public String getStatus() {
		return status;
	}

	public String getAttributes() {
		return attributes;
	}

	public String getJdPrice() {
		return jdPrice;
	}

	public String getCostPrice() {
		return costPrice;
	}

	public String getMarketPrice() {
		return marketPrice;
	}

	public String getOuterId() {
		return outerId;
	}

	public String getCreated() {
		return created;
	}

	public String getModified() {
		return modified;
	}
}
