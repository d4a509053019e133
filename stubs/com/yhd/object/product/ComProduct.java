/* Stand-in for the Yihaodian SDK's com.yhd.object.product.ComProduct: only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;

/**
 * Getters only; just reflection, such as Gson decoding, fills these fields.
 */
public class ComProduct implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long productId;
	private String outerId;
	private String productCname;
	private Long categoryId;
	private Integer canSale;

	public Long getProductId() {
		return productId;
	}

	public String getOuterId() {
		return outerId;
	}

	public String getProductCname() {
		return productCname;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public Integer getCanSale() {
		return canSale;
	}
}
