/* Stand-in for the Yihaodian SDK's com.yhd.request.product.SerialProductGetRequest: only the members this project calls. */
package com.yhd.request.product;

import com.yhd.common.Request;
import com.yhd.response.product.SerialProductGetResponse;

public class SerialProductGetRequest implements Request<SerialProductGetResponse> {

	private Long productId;

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Class<SerialProductGetResponse> getResponseClass() {
		return SerialProductGetResponse.class;
	}
}
