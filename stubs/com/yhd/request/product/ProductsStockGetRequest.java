/* Stand-in for the Yihaodian SDK's com.yhd.request.product.ProductsStockGetRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.ProductsStockGetResponse;

public class ProductsStockGetRequest implements Request<ProductsStockGetResponse> {

	private String productIdList;

	public void setProductIdList(String productIdList) {
		this.productIdList = productIdList;
	}

	public Class<ProductsStockGetResponse> getResponseClass() {
		return ProductsStockGetResponse.class;
	}
}
