/* Stand-in for the Yihaodian SDK's com.yhd.response.product.CombineProductsSearchResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;
import com.yhd.object.product.ComProductList;

public class CombineProductsSearchResponse extends Response {

	private ComProductList comProductList;

	public ComProductList getComProductList() {
		return comProductList;
	}
}
