/* Stand-in for the Yihaodian SDK's com.yhd.request.product.ProductsVerifySubmitRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.ProductsVerifySubmitResponse;

public class ProductsVerifySubmitRequest implements Request<ProductsVerifySubmitResponse> {

	private String productIdList;

	public void setProductIdList(String productIdList) {
		this.productIdList = productIdList;
	}

	public Class<ProductsVerifySubmitResponse> getResponseClass() {
		return ProductsVerifySubmitResponse.class;
	}
}
