/* Stand-in for the Yihaodian SDK's com.yhd.response.product.GeneralProductsSearchResponse: only the members this project calls. */
package com.yhd.response.product;

import com.yhd.common.Response;
import com.yhd.object.product.ProductList;

public class GeneralProductsSearchResponse extends Response {

	private ProductList productList;

	public ProductList getProductList() {
		return productList;
	}
}
