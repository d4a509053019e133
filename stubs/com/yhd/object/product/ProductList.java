/* Stand-in for the Yihaodian SDK's com.yhd.object.product.ProductList: only the members this project calls. */
package com.yhd.object.product;

import java.io.Serializable;
import java.util.List;

public class ProductList implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Product> product;

	public List<Product> getProduct() {
		return product;
	}
}
