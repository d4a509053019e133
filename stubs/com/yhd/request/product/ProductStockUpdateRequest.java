/* Stand-in for the Yihaodian SDK's com.yhd.request.product.ProductStockUpdateRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.ProductStockUpdateResponse;

/**
 * Setters only store values, unchecked; Gateway logs non-null fields and picks answer files by
 * them.
 */
public class ProductStockUpdateRequest implements Request<ProductStockUpdateResponse> {

	private String outerId;
	private Long productId;
	private Integer virtualStockNum;

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setVirtualStockNum(Integer virtualStockNum) {
		this.virtualStockNum = virtualStockNum;
	}

	public Class<ProductStockUpdateResponse> getResponseClass() {
		return ProductStockUpdateResponse.class;
	}
}
