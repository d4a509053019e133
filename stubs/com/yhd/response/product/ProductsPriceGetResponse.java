/* Stand-in for the Yihaodian SDK's com.yhd.response.product.ProductsPriceGetResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;
import com.yhd.object.product.PmPriceList;

public class ProductsPriceGetResponse extends Response {

	private PmPriceList pmPriceList;

	public PmPriceList getPmPriceList() {
		return pmPriceList;
	}
}
