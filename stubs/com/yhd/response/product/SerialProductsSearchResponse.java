/* Stand-in for the Yihaodian SDK's com.yhd.response.product.SerialProductsSearchResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;
import com.yhd.object.product.SerialProductList;

public class SerialProductsSearchResponse extends Response {

	private SerialProductList serialProductList;

	public SerialProductList getSerialProductList() {
		return serialProductList;
	}
}
