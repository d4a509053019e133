/* Stand-in for the Yihaodian SDK's com.yhd.request.product.ProductPriceUpdateRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.ProductPriceUpdateResponse;

/**
 * Setters only store values; Gateway logs non-null fields and picks answer files by them.
 */
public class ProductPriceUpdateRequest implements Request<ProductPriceUpdateResponse> {

	private Long productId;
	private String outerId;
	private Double price;

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Class<ProductPriceUpdateResponse> getResponseClass() {
		return ProductPriceUpdateResponse.class;
	}
}
