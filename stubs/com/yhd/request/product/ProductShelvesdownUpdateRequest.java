/* Stand-in for the Yihaodian SDK's com.yhd.request.product.ProductShelvesdownUpdateRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.ProductShelvesdownUpdateResponse;

/**
 * Setters only store values; Gateway logs non-null fields and picks answer files.
 */
public class ProductShelvesdownUpdateRequest implements Request<ProductShelvesdownUpdateResponse> {

	private String outerId;
	private Long productId;

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Class<ProductShelvesdownUpdateResponse> getResponseClass() {
		return ProductShelvesdownUpdateResponse.class;
	}
}
