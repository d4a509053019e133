/* Stand-in for the Yihaodian SDK's com.yhd.request.product.CombineProductGetRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.CombineProductGetResponse;

public class CombineProductGetRequest implements Request<CombineProductGetResponse> {

	private Long productId;

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Class<CombineProductGetResponse> getResponseClass() {
		return CombineProductGetResponse.class;
	}
}
