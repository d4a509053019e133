/* Stand-in for the Yihaodian SDK's com.yhd.request.product.ProductShelvesupUpdateRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.ProductShelvesupUpdateResponse;

/**
 * Setters only store values; Gateway logs non-null fields and picks answer files.
 */
public class ProductShelvesupUpdateRequest implements Request<ProductShelvesupUpdateResponse> {

	private String outerId;
	private Long productId;

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Class<ProductShelvesupUpdateResponse> getResponseClass() {
		return ProductShelvesupUpdateResponse.class;
	}
}
