/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.order.ItemInfo: only the members this project calls. */
package com.jd.open.api.sdk.domain.order;

import java.io.Serializable;

/**
 * Getters only; the SDK class also has setters.
 */
public class ItemInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String skuId;
	private String wareId;
	private String outerSkuId;
	private String skuName;
	private String jdPrice;
	private String itemTotal;

	public String getSkuId() {
		return skuId;
	}

	public String getWareId() {
		return wareId;
	}

	public String getOuterSkuId() {
		return outerSkuId;
	}

	public String getSkuName() {
		return skuName;
	}

	public String getJdPrice() {
		return jdPrice;
	}

	public String getItemTotal() {
		return itemTotal;
	}
}
