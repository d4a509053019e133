/* Stand-in for the Yihaodian SDK's com.yhd.response.product.ProductsStockGetResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;
import com.yhd.object.product.PmStockList;

public class ProductsStockGetResponse extends Response {

	private PmStockList pmStockList;

	public PmStockList getPmStockList() {
		return pmStockList;
	}
}
