/* Stand-in for the Yihaodian SDK's com.yhd.object.product.PmPrice: only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;

public class PmPrice implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long productId;
	private Double nonMemberPrice;
	private Double inPrice;

	public Long getProductId() {
		return productId;
	}

	public Double getNonMemberPrice() {
		return nonMemberPrice;
	}

	public Double getInPrice() {
		return inPrice;
	}
}
