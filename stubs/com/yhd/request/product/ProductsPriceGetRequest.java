/* Stand-in for the Yihaodian SDK's com.yhd.request.product.ProductsPriceGetRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.ProductsPriceGetResponse;

public class ProductsPriceGetRequest implements Request<ProductsPriceGetResponse> {

	private String productIdList;

	public void setProductIdList(String productIdList) {
		this.productIdList = productIdList;
	}

	public Class<ProductsPriceGetResponse> getResponseClass() {
		return ProductsPriceGetResponse.class;
	}
}
