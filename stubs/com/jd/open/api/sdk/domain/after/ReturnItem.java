/* Stand-in for the Jingdong SDK's com.jd.open.api.sdk.domain.after.ReturnItem: only the members this project calls. */
package com.jd.open.api.sdk.domain.after;

import java.io.Serializable;

/**
 * Getters only; the SDK class also has setters.
 */
public class ReturnItem implements Serializable {

	private static final long serialVersionUID = 1L;

	private String returnItemId;
	private String orderId;
	private String skuId;
	private String skuName;
	private String price;
	private String returnType;
	private String returnReason;
	private String modifidTime;

	public String getReturnItemId() {
		return returnItemId;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getSkuId() {
		return skuId;
	}

	public String getSkuName() {
		return skuName;
	}

	public String getPrice() {
		return price;
	}

	public String getReturnType() {
		return returnType;
	}

	public String getReturnReason() {
		return returnReason;
	}

	public String getModifidTime() {
		return modifidTime;
	}
}
