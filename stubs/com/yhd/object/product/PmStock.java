/* Stand-in for the Yihaodian SDK's com.yhd.object.product.PmStock: only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;

public class PmStock implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long productId;
	private Integer vs;

	public Long getProductId() {
		return productId;
	}

	public Integer getVs() {
		return vs;
	}
}
