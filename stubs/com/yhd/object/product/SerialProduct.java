/* Stand-in for the Yihaodian SDK's com.yhd.object.product.SerialProduct: only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;

public class SerialProduct implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long productId;
	private String productCname;
	private Long categoryId;

	public Long getProductId() {
		return productId;
	}

	public String getProductCname() {
		return productCname;
	}

	public Long getCategoryId() {
		return categoryId;
	}
}
